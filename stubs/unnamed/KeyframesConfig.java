// Stands in for Compose animation-core's KeyframesSpec.KeyframesSpecConfig and the spec it builds (KeyframesSpec):
// the duration (300 ms unless set), the delay, and the value at each keyframe time with the easing from it on.
package unnamed;

import java.util.TreeMap;

public final class KeyframesConfig implements AnimSpec {
    public int durationMillis = 300;
    public int delayMillis;
    /** Time in milliseconds to keyframe. */
    public final TreeMap<Integer, Keyframe> keyframes = new TreeMap<>();

    /** `value at timeStamp`: the value at the time; its easing is linear unless changed. */
    public Keyframe at(Object value, int timeStamp) {
        Keyframe keyframe = new Keyframe(value);
        keyframes.put(timeStamp, keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public Easing easing = fraction -> fraction;

        public Keyframe(Object value) {
            this.value = value;
        }

        /** `with easing`: the easing used from this keyframe to the next. */
        public Keyframe with(Easing easing) {
            this.easing = easing;
            return this;
        }
    }
}

// Stands in for Compose animation-core's TweenSpec: a duration, a start delay and an easing curve
// (build, the vectorized spec, is left to the renderer stand-in and returns the spec itself).
package unnamed;

public final class TimingSpec implements TransitionColorTarget {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TimingSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public Object build(VectorConverter converter) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimingSpec && ((TimingSpec) other).durationMillis == durationMillis
                && ((TimingSpec) other).delayMillis == delayMillis && ((TimingSpec) other).easing == easing;
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + delayMillis) * 31 + System.identityHashCode(easing);
    }
}

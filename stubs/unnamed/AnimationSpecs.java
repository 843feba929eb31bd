// Stands in for Compose animation-core's AnimationSpec builders (AnimationSpecKt) under the name the code gives
// them: tween (with the defaults mask of the Kotlin call) and keyframes { }.
package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween(durationMillis, delayMillis = 0, easing): mask bit 1 leaves the delay at its default 0. */
    public static AnimSpec tween(int durationMillis, Easing easing, int mask) {
        return new TweenSpec(durationMillis, 0, easing);
    }

    /** keyframes(init): the config filled by the block is the spec. */
    public static AnimSpec buildSpec(KeyframeBlock init) {
        KeyframesConfig config = new KeyframesConfig();
        init.invoke(config);
        return config;
    }
}

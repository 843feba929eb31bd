package unnamed;

/** Static helpers the shortened build merged under the short name {@code z31}. */
public abstract class z31 {
    /**
     * Compose's {@code spring$default(dampingRatio, stiffness, visibilityThreshold)}: bit 1 of
     * defaults means dampingRatio 1, bit 2 stiffness 1500, bit 4 no visibility threshold.
     */
    public static n52 D(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((defaults & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return new n52(dampingRatio, stiffness, visibilityThreshold);
    }

    /** Kotlin's {@code Float.roundToInt()}: half rounds up; NaN throws. */
    public static int A(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The module's warning line with its error (Log2, the log NativeModule writes to). */
    public static void I(String message, Throwable error) {
        Log2.warn(message, error);
    }

    /** Compose UI's Modifier.graphicsLayer(block): no layer is drawn here, so it is the modifier itself. */
    public static f61 o(f61 modifier, ak0 block) {
        return modifier;
    }

    /** Compose UI's Modifier.testTag(tag): semantics are not kept here, so it is the modifier itself. */
    public static f61 E(f61 modifier, String tag) {
        return modifier;
    }

    /** tween(durationMillis, delayMillis, easing) with defaults. */
    public static TimingSpec G(int durationMillis, Object easing, int defaults) {
        return new TimingSpec(durationMillis, 0, (Easing) easing);
    }

    /** Compose foundation's platformDefaultKeyMapping (stand-in: the key input stand-in asks it nothing). */
    public static final wh0 y = new wh0() {
    };
}

package unnamed;

/**
 * Shared helpers the code calls under the name Logger.
 */
public final class Logger {
    private Logger() {
    }

    /**
     * Rounds a number's float value to the nearest int (Kotlin's roundToInt; NaN throws). A slider
     * value of 87.6 gives 88.
     */
    public static int toInt(Object value) {
        return kotlin.math.MathKt.roundToInt(((Number) value).floatValue());
    }

    // The module's log lines under this name: each goes to Log2, NativeModule's log.

    public static void info(String message) {
        Log2.info(message);
    }

    public static void log(String message) {
        Log2.info(message);
    }

    public static void debug(String message) {
        Log2.info(message);
    }

    public static void warn(String message) {
        Log2.warn(message, null);
    }

    public static void warn(String message, Throwable error) {
        Log2.warn(message, error);
    }

    public static void log(String message, Throwable error) {
        Log2.warn(message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log2.warn(message, error);
    }

    public static void error(String message) {
        Log2.warn(message, null);
    }

    public static void error(String message, Throwable error) {
        Log2.warn(message, error);
    }

    /** Compose's WrapContentElement.size(align, unbounded = false). */
    public static AlignedWrapElement of(BiasAlignment align) {
        return AlignedWrapElement.size(align, false);
    }

    /** Compose animation's tween(durationMillis, delayMillis, easing); mask bit 2 means the delay is the default 0. */
    public static TimingSpec animateSpec(int durationMillis, Easing easing, int mask) {
        return new TimingSpec(durationMillis, 0, easing);
    }

    /** Kotlin's Float.roundToInt(): half rounds up; NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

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
}

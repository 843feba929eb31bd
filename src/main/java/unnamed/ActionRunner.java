package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static helpers the shortened build merged under this name. */
public final class ActionRunner {
    private ActionRunner() {
    }

    /** kotlinx.coroutines' {@code CoroutineScope(context)}. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** kotlin's {@code isNullOrBlank} negated: a non-null text with a non-whitespace char. */
    public static boolean hasText(String text) {
        return text != null && !kotlin.text.StringsKt.isBlank(text);
    }

    /** Compose's {@code toStringAsFixed(1)}: one decimal, half rounded up. */
    public static String formatDecimal(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0f ? "-Infinity" : "Infinity";
        float shifted = value * 10f;
        float fraction = shifted - (int) shifted;
        int rounded = fraction >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10f);
    }

    /** The same formatting as formatDecimal. */
    public static String formatFloat(float value) {
        return formatDecimal(value);
    }

    /**
     * Whether a SimpleDateFormat pattern shows seconds: an 's' outside quoted text. A clock with
     * such a pattern ticks every second instead of every minute.
     */
    public static boolean isPresent(String pattern) {
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == 's') {
                return true;
            }
        }
        return false;
    }
}

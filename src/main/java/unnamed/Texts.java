package unnamed;

/** String helpers under the name some files call them by. */
public final class Texts {
    private Texts() {
    }

    /** prefix + value + suffix (Kotlin's string template). */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void text(String text, f61 modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // miuix's Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration,
        // lineHeight, overflow, softWrap, maxLines, minLines, style) under the name the settings screen
        // calls it by. The composition stand-in lays out and draws no text.
    }
}

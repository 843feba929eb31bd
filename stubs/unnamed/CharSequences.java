// Kotlin stdlib's CharSequence helpers (StringsKt.trim, contains(Char)) under the name some files call them by.
package unnamed;

public final class CharSequences {
    private CharSequences() {
    }

    /** The sequence without leading and trailing whitespace (Kotlin's trim: Character.isWhitespace or a space char). */
    public static CharSequence trimmed(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return true;
            }
        }
        return false;
    }
}

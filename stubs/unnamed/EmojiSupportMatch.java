// Stands in for Compose UI text's EmojiSupportMatch value class: describe gives its toString.
package unnamed;

public final class EmojiSupportMatch {
    private EmojiSupportMatch() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}

/*
 * Mutable pair of paragraph settings with value equality over both fields and a readable string
 * form.
 */
package unnamed;

public final class ParagraphStyleConfig {

    public boolean includeFontPadding;
    public int emojiSupportMatch;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ParagraphStyleConfig)) {
            return false;
        }

        ParagraphStyleConfig config = (ParagraphStyleConfig) other;
        boolean includeFontPadding = this.includeFontPadding;
        boolean otherIncludeFontPadding = config.includeFontPadding;

        if (includeFontPadding != otherIncludeFontPadding) {
            return false;
        }

        return this.emojiSupportMatch == config.emojiSupportMatch;
    }

    public final int hashCode() {
        // Uses the 31 multiplier: includeFontPadding true and emojiSupportMatch 0 give 1231 * 31 +
        // 0 = 38161.
        int result = Boolean.hashCode(this.includeFontPadding);

        int hash = Integer.hashCode(this.emojiSupportMatch);
        return hash + result * 31;
    }

    public final String toString() {
        // emojiSupportMatch is shown through EmojiSupportMatch.describe rather than as the raw
        // integer.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding
                + ", emojiSupportMatch=" + EmojiSupportMatch.describe(this.emojiSupportMatch) + ")";
    }
}

// Stands in for Compose UI's WordIterator: word boundaries of a text from the platform word BreakIterator.
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public final class BoundaryIterator {
    private final BreakIterator iterator;

    public BoundaryIterator(CharSequence text, Locale locale) {
        iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
    }

    /** The first boundary after offset, or -1 when there is none. */
    public int following(int offset) {
        return iterator.following(offset);
    }

    /** The last boundary before offset, or -1 when there is none. */
    public int preceding(int offset) {
        return iterator.preceding(offset);
    }
}

// Stand-in for Compose UI's TextLayoutResult as far as the text field code asks it: the laid-out text's size (a
// packed IntSize) and the character offset at a position. Text is not laid out here; a text layout stand-in
// extends this.
package unnamed;

public abstract class TextLayoutInfo {
    /** The laid-out text's size in pixels, a packed IntSize (width in the high 32 bits). */
    public long size;

    /** The character offset nearest to position (a packed Offset relative to the text). */
    public abstract int getOffsetForPosition(long position);

    /** The input the layout was made from (its text). */
    public TextLayoutInput input = new TextLayoutInput(new AnnotatedText(""));


    /**
     * TextLayoutResult.getWordBoundary: the word around offset as a packed TextRange (start in the high 32 bits, end
     * in the low 32), found with the platform's word break iterator over the input text. An offset on a boundary
     * belongs to the word it touches, else it gives an empty range there.
     */
    public long wordBoundary(int offset) {
        String text = input.text.text;
        int length = text.length();
        int at = Math.max(0, Math.min(offset, length));
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(text);
        boolean letterBefore = at > 0 && Character.isLetterOrDigit(text.charAt(at - 1));
        boolean letterAfter = at < length && Character.isLetterOrDigit(text.charAt(at));
        int start = at;
        int end = at;
        if (letterBefore && (!words.isBoundary(at) || !letterAfter)) {
            start = words.preceding(at);
        }
        if (letterAfter && (!words.isBoundary(at) || !letterBefore)) {
            end = words.following(at);
        }
        if (letterBefore && letterAfter && words.isBoundary(at)) {
            end = words.following(at);
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** TextLayoutResult.getBidiRunDirection: nothing is laid out here, so every offset reads left to right. */
    public dr1 directionAt(int offset) {
        return dr1.Ltr;
    }

    /** The laid-out lines (Compose's MultiParagraph line queries) of the input text; made with the input. */
    public LineBreakTable lineTable = new LineBreakTable(input.text.text);

    /** TextLayoutResult.getLineStart. */
    public int lineStart(int line) {
        return lineTable.lineStart(line);
    }

    /** The word around offset (getWordBoundary) as a packed TextRange. */
    public long rangeAt(int offset) {
        return wordBoundary(offset);
    }

    /** getCursorRect(offset): the caret's rectangle; nothing is laid out here, so an empty one at the origin. */
    public StateDelegate cursorRect(int offset) {
        return StateDelegate.EMPTY;
    }

    /** getLineLeft(line): nothing is laid out here, so 0. */
    public float lineLeft(int line) {
        return 0f;
    }

    /** getLineRight(line): nothing is laid out here, so 0. */
    public float lineRight(int line) {
        return 0f;
    }
}

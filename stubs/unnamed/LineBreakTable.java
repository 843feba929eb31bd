// Stands in for the line queries of Compose UI's MultiParagraph (TextLayoutResult.getLineForOffset, lineCount,
// getLineEnd). Nothing is laid out here, so the text's lines are the ones its line feeds make.
package unnamed;

public final class LineBreakTable {
    public final String text;
    public final int lineCount;

    public LineBreakTable(String text) {
        this.text = text;
        int count = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                count++;
            }
        }
        this.lineCount = count;
    }

    /** The line the offset is on (an offset just after a line feed starts the next line). */
    public int lineForOffset(int offset) {
        int end = Math.max(0, Math.min(offset, text.length()));
        int line = 0;
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    /** The offset where the line starts. */
    public int lineStart(int line) {
        int at = 0;
        for (int l = 0; l < line; l++) {
            int feed = text.indexOf('\n', at);
            if (feed < 0) {
                return text.length();
            }
            at = feed + 1;
        }
        return at;
    }

    /** The offset where the line ends; visibleEnd is ignored (no trailing spaces are trimmed here). */
    public int lineEnd(int line, boolean visibleEnd) {
        int start = lineStart(line);
        int feed = text.indexOf('\n', start);
        return feed < 0 ? text.length() : feed;
    }

    /** MultiParagraph.getLineForVerticalPosition(y): the lines have no height here, so every y is on line 0. */
    public int lineForY(float y) {
        return 0;
    }

    /** MultiParagraph.getLineTop(line): nothing is laid out here, so 0. */
    public float lineTop(int line) {
        return 0f;
    }

    /** MultiParagraph.getLineBottom(line): nothing is laid out here, so 0. */
    public float lineBottom(int line) {
        return 0f;
    }

    /**
     * MultiParagraph.fillBoundingBoxes(range, array): four floats (left, top, right, bottom) per character of the
     * packed range; nothing is laid out here, so the array keeps its zeros.
     */
    public void fillBounds(long range, float[] array) {
    }
}

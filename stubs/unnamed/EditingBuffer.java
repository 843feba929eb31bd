// Stand-in for Compose's text-input EditingBuffer, doing its real work on a plain StringBuilder: the text being edited,
// its selection and its composing region (-1 when there is none).
package unnamed;

public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int composingStart = -1;
    public int composingEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        setSelection(selectionStart, selectionEnd);
    }

    private void checkRange(int start, int end) {
        if (start < 0 || end > text.length()) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + text.length());
        }
    }

    /** Replaces start..end (either order) with the text; the caret goes after it and the composing region is cleared. */
    public void replace(int start, int end, String replacement) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        checkRange(min, max);
        text.replace(min, max, replacement);
        selectionStart = min + replacement.length();
        selectionEnd = min + replacement.length();
        composingStart = -1;
        composingEnd = -1;
    }

    public void setSelection(int start, int end) {
        int length = text.length();
        int clampedStart = Math.max(0, Math.min(start, length));
        int clampedEnd = Math.max(0, Math.min(end, length));
        if (clampedStart > clampedEnd) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        selectionStart = clampedStart;
        selectionEnd = clampedEnd;
    }

    public void setComposingRegion(int start, int end) {
        if (start < 0 || start > text.length()) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + text.length());
        }
        if (end < 0 || end > text.length()) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + text.length());
        }
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        composingStart = start;
        composingEnd = end;
    }

    @Override
    public String toString() {
        return text.toString();
    }

    /** The composing region as a TextRange, or null when there is none. */
    public TextLayoutConstants composition() {
        if (composingStart < 0) {
            return null;
        }
        return TextLayoutConstants.box(((long) composingStart << 32) | (composingEnd & 0xFFFFFFFFL));
    }
}

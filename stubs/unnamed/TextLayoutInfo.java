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
}

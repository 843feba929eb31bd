// Stand-in for Compose UI text's ParagraphInfo under its short name: a the paragraph (d its line layout, whose
// h/i give the primary/secondary horizontal position of an offset); d(offset) the offset inside the paragraph.
// Nothing is laid out here: positions are 0.
package unnamed;

public final class ri1 {
    public final Paragraph a = new Paragraph();

    public int d(int offset) {
        return offset;
    }

    /** AndroidParagraph: d its TextLayout. */
    public static final class Paragraph {
        public final Layout d = new Layout();
    }

    /** TextLayout: h/i the primary/secondary horizontal of an offset. */
    public static final class Layout {
        public float h(int offset, boolean upstream) {
            return 0.0f;
        }

        public float i(int offset, boolean upstream) {
            return 0.0f;
        }
    }
}

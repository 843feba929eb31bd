// Stand-in for Compose UI text's TextLayoutResult under its short name: a the layout input (a its text), b the
// multi-paragraph, c the size (width high, height low); a(offset) the paragraph direction, h(offset) the bidi run
// direction, c(offset) the cursor rectangle. Text layout is a renderer: nothing is laid out here, every text is
// one left-to-right line at the origin.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class kd2 {
    public final Input a;
    public final MultiParagraph b;
    public final long c;

    public kd2(mb text, long size) {
        this.a = new Input(text);
        this.b = new MultiParagraph(text);
        this.c = size;
    }

    public dr1 a(int offset) {
        return dr1.Ltr;
    }

    public dr1 h(int offset) {
        return dr1.Ltr;
    }

    public aq1 c(int offset) {
        return aq1.e;
    }

    /** TextLayoutInput: a the text. */
    public static final class Input {
        public final mb a;

        public Input(mb text) {
            this.a = text;
        }
    }

    /** MultiParagraphIntrinsics: a the text. */
    public static final class Intrinsics {
        public final Object a;

        public Intrinsics(Object text) {
            this.a = text;
        }
    }

    /**
     * MultiParagraph: a the intrinsics, f the line count, h the paragraphs (ri1); d(offset) the line of an offset,
     * b(line) the line top, l(offset) checks the offset.
     */
    public static final class MultiParagraph {
        public final Intrinsics a;
        public final int f = 1;
        public final List<ri1> h;

        public MultiParagraph(mb text) {
            this.a = new Intrinsics(text);
            this.h = Collections.singletonList(new ri1());
        }

        public int d(int offset) {
            return 0;
        }

        public float b(int line) {
            return 0.0f;
        }

        public void l(int offset) {
        }
    }
}

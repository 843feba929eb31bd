// Stand-in for a text style of the theme's typography under its short name: a the span style, whose b is the font
// size (a packed TextUnit long).
package unnamed;

public final class yd2 {
    public final Style a;

    public yd2(long fontSize) {
        this.a = new Style(fontSize);
    }

    /** The span style part: b the font size. */
    public static final class Style {
        public final long b;

        public Style(long fontSize) {
            this.b = fontSize;
        }
    }

    /** A font size in sp, packed as Compose packs a TextUnit (type Sp in the high half, float bits low). */
    public static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}

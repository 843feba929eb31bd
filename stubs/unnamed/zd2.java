// Stand-in for the theme's typography (miuix) under its short name: m the title style and k the large title style,
// each a state holding a yd2; a() the body text style. The sizes are the stand-in's own.
package unnamed;

public final class zd2 {
    public final MutableState m = new cj1(new yd2(yd2.sp(18.0f)), null);
    public final MutableState k = new cj1(new yd2(yd2.sp(30.0f)), null);

    public Object a() {
        return null;
    }

    /** The body text style (a state holding a yd2), Text's default style here (guess: 16 sp). */
    public final MutableState e = new cj1(new yd2(yd2.sp(16.0f)), null);
}

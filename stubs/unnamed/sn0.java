// Stand-in for Compose UI's Ruler under its short name: a (1 vertical, 0 horizontal) and, for a ruler derived
// from others, b the merge that derives it (aj2 or rn0); null for a ruler of its own. Nothing is placed by
// rulers here.
package unnamed;

public final class sn0 {
    public final int a;
    public final Object b;

    public sn0(int vertical, Object merge) {
        this.a = vertical;
        this.b = merge;
    }
}

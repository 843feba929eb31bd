// Stands in for AndroidX core's WindowInsetsAnimationCompat.BoundsCompat under its short name, made with the kind
// number its merged class carries (3 here): b is the lower bound, c the upper bound (both Insets, RectSource).
package unnamed;

public final class hh2 {
    public final int kind;
    public Object b;
    public Object c;

    public hh2(int kind) {
        this.kind = kind;
    }
}

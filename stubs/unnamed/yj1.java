// Stands in for Compose UI graphics' PathNode.RelativeReflectiveQuadTo under its short name: a smooth quadratic curve to (c,d), relative to the current point.
package unnamed;

public final class yj1 extends PathCommand {
    public final float c;
    public final float d;

    public yj1(float c, float d) {
        super(1);
        this.c = c;
        this.d = d;
    }
}

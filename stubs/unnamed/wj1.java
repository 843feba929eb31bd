// Stands in for Compose UI graphics' PathNode.RelativeQuadTo under its short name: a quadratic curve by control point (c,d) to (e,f), relative to the current point.
package unnamed;

public final class wj1 extends PathCommand {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public wj1(float c, float d, float e, float f) {
        super(1);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

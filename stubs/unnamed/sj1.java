// Stands in for Compose UI graphics' PathNode.RelativeCurveTo under its short name: a cubic curve by control points (c,d), (e,f) to (g,h), relative to the current point.
package unnamed;

public final class sj1 extends PathCommand {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public sj1(float c, float d, float e, float f, float g, float h) {
        super(2);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

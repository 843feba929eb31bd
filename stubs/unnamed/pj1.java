// Stands in for Compose UI graphics' PathNode.ReflectiveCurveTo under its short name: a smooth cubic curve through control point (c,d) to (e,f).
package unnamed;

public final class pj1 extends PathCommand {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public pj1(float c, float d, float e, float f) {
        super(2);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

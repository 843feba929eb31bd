// Stands in for Compose UI graphics' PathNode.RelativeReflectiveCurveTo under its short name: a smooth cubic curve by control point (c,d) to (e,f), relative to the current point.
package unnamed;

public final class xj1 extends PathCommand {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public xj1(float c, float d, float e, float f) {
        super(2);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

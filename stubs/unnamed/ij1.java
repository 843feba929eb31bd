// Stands in for Compose UI graphics' PathNode.ArcTo under its short name: an elliptical arc with radii (c,d), x-axis rotation e, the large-arc flag f and the sweep flag g, ending at (h,i).
package unnamed;

public final class ij1 extends PathCommand {
    public final float c;
    public final float d;
    public final float e;
    public final boolean f;
    public final boolean g;
    public final float h;
    public final float i;

    public ij1(float c, float d, float e, boolean f, boolean g, float h, float i) {
        super(3);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}

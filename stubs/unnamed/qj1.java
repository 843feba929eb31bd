// Stands in for Compose UI graphics' PathNode.ReflectiveQuadTo under its short name: a smooth quadratic curve to (c,d).
package unnamed;

public final class qj1 extends PathCommand {
    public final float c;
    public final float d;

    public qj1(float c, float d) {
        super(1);
        this.c = c;
        this.d = d;
    }
}

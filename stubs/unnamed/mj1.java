// Stands in for Compose UI graphics' PathNode.LineTo under its short name: a line to (c,d).
package unnamed;

public final class mj1 extends PathCommand {
    public final float c;
    public final float d;

    public mj1(float c, float d) {
        super(3);
        this.c = c;
        this.d = d;
    }
}

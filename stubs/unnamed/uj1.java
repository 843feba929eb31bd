// Stands in for Compose UI graphics' PathNode.RelativeLineTo under its short name: a line by (c,d).
package unnamed;

public final class uj1 extends PathCommand {
    public final float c;
    public final float d;

    public uj1(float c, float d) {
        super(3);
        this.c = c;
        this.d = d;
    }
}

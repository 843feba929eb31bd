// Stands in for Compose UI graphics' PathNode.RelativeMoveTo under its short name: starts a new subpath at (c,d) relative to the current point.
package unnamed;

public final class vj1 extends PathCommand {
    public final float c;
    public final float d;

    public vj1(float c, float d) {
        super(3);
        this.c = c;
        this.d = d;
    }
}

// Stands in for Compose UI graphics' PathNode.VerticalTo: a line to absolute y.
package unnamed;

public final class PathVerticalAbs extends PathCommand {
    public final float y;

    public PathVerticalAbs(float y) {
        super(3);
        this.y = y;
    }
}

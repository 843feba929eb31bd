// Stands in for Compose UI graphics' PathNode.HorizontalTo: a line to absolute x.
package unnamed;

public final class PathHorizontalAbs extends PathCommand {
    public final float x;

    public PathHorizontalAbs(float x) {
        super(3);
        this.x = x;
    }
}

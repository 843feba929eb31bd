// Stands in for Compose UI graphics' PathNode.MoveTo: starts a new subpath at (x,y).
package unnamed;

public final class PathMove extends PathCommand {
    public final float x;
    public final float y;

    public PathMove(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}

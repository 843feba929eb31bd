// Stands in for Compose UI graphics' PathNode.QuadTo: a quadratic curve through control point (x1,y1) to (x2,y2).
package unnamed;

public final class PathQuad extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public PathQuad(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}

// Stand-in for the Painter Compose's painterResource gives for a drawable resource: the resource id only, nothing is
// decoded or drawn here.
package unnamed;

public final class ImagePainter {
    public final int resourceId;

    public ImagePainter(int resourceId) {
        this.resourceId = resourceId;
    }
}

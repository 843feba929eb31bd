// Stand-in for the focused bounds a focus target reports (Compose UI's Rect: left, top, right, bottom in pixels).
package unnamed;

public final class LocationInfo {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LocationInfo(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

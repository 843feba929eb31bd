// Stands in for Compose foundation's CornerSize under its short name: the radius of one corner of a shape, in
// pixels, for a shape of the given size (packed width/height floats) at the given density (pixels per dp).
package unnamed;

public interface a80 {
    float toPx(long shapeSize, float density);
}

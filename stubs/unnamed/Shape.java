// Stands in for Compose UI's Shape (androidx.compose.ui.graphics.Shape): the outline a modifier clips to or
// draws a shadow or background in. The renderer stand-in builds no outlines, so no member is called yet.
package unnamed;

public interface Shape {

    /** Shape.createOutline(size, layoutDirection, density): the renderer stand-in builds no outline (null). */
    default Object createOutline(long size, Object layoutDirection, Object density) {
        return null;
    }
}

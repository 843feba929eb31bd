// Stands in for Compose UI's Canvas interface (androidx.compose.ui.graphics.Canvas) under the name the code
// uses: the surface a draw scope draws on. Nothing is drawn by the stand-in; only members with plain
// parameter types are declared here so far (UnsupportedDrawScope lists the others: paths, paints, images).
package unnamed;

public interface DrawScope4 {
    void save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void transform(float[] matrix);

    /** Canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint); nothing is drawn. */
    default void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, HapticMethodCache paint) {
    }

    /** Canvas.drawImage(image, topLeft, paint); nothing is drawn. */
    default void drawImage(BitmapSource image, long topLeft, HapticMethodCache paint) {
    }
}

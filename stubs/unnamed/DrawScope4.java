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

    /** Canvas.translate as the code names it (no arguments in the shortened build); nothing is drawn. */
    default void translate() {
    }

    /** The path-building calls the shortened Canvas carries (moveTo, lineTo, close, reset); nothing is recorded. */
    default void moveTo(float x, float y) {
    }

    default void lineTo(float x, float y) {
    }

    default void close() {
    }

    default void reset() {
    }

    /** Canvas.drawLine(strokeWidth, offset, paint); nothing is drawn. */
    default void drawLine(float width, long offset, HapticMethodCache paint) {
    }

    /** Canvas.drawImageRect(image, srcOffset, srcSize, dstSize, paint); nothing is drawn. */
    default void drawImage(BitmapSource image, long srcOffset, long srcSize, long dstSize, HapticMethodCache paint) {
    }

    /** Canvas.drawImage(image, topLeft, paint) under its other name; nothing is drawn. */
    default void drawImageAt(BitmapSource image, long topLeft, HapticMethodCache paint) {
    }

    /** Canvas.drawPath(path, paint); nothing is drawn. */
    default void drawPath(PathBuilder path, HapticMethodCache paint) {
    }

    /** Canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, paint); nothing is drawn. */
    default void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
                         HapticMethodCache paint) {
    }

    /** Canvas.drawOval(topLeft, size, paint); nothing is drawn. */
    default void drawOval(long topLeft, long size, HapticMethodCache paint) {
    }

    /** Canvas.drawRect(rect, paint); nothing is drawn. */
    default void drawRect(StateDelegate rect, HapticMethodCache paint) {
    }

    /** Canvas.drawRoundRect with one radius pair folded in, as the shortened build calls it; nothing is drawn. */
    default void drawRoundRect(float left, float top, float right, float bottom, HapticMethodCache paint) {
    }

    /** Canvas.clipPath(path); nothing is clipped. */
    default void clipPath(PathBuilder path) {
    }

    /** Canvas.drawLine(p1, p2, paint) with a Compose paint; nothing is drawn. */
    default void drawLine(long start, long end, PaintWrapper paint) {
    }
}

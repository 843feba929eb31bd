/*
 * DrawScope4 implementation in which every method, whether it builds paths, draws, clips or saves
 * and restores, throws UnsupportedOperationException without reading its arguments. The class
 * holds no state, so one shared instance serves all callers.
 */
package unnamed;

public final class UnsupportedDrawScope implements DrawScope4 {
    /**
     * Shared singleton; any call through it fails at the first method invoked.
     */
    public static final UnsupportedDrawScope INSTANCE = new UnsupportedDrawScope();

    @Override
    public final void moveTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(float width, long offset, HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(BitmapSource image, long j, long j2, long j3,
                                HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageAt(BitmapSource image, long j, HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathBuilder path, HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate() {
        throw new UnsupportedOperationException();
    }

    /**
     * save throws before any state is kept, and restore throws as well, so no save and restore
     * pair can complete through this scope.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float f, float f2, float f3, float f4, float f5, float f6,
                              HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawOval(long j, long j2, HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(StateDelegate rect, HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float f, float f2, float f3, float f4, HapticMethodCache c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void transform(float[] fArr) {
        // A null or wrongly sized matrix array also yields UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathBuilder path) {
        throw new UnsupportedOperationException();
    }
}

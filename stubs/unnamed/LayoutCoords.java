// Stands in for Compose UI's LayoutCoordinates under the long member names LayoutCoordinatesWrapper (the lookahead
// layout coordinates) implements. It is the same interface as zu0 (short names: Z = size, c0 = localToRoot), which
// it extends, so one of these coordinates goes wherever a zu0 does.
package unnamed;

public interface LayoutCoords extends zu0 {
    LocationInfo localBoundingBoxOf(LayoutCoords sourceCoordinates, boolean clipBounds);

    long localPositionOf(LayoutCoords sourceCoordinates, long relativeToSource);

    LayoutCoords getParentCoordinates();

    long windowToLocal(long relativeToWindow);

    long localToScreen(long relativeToLocal);

    long localToWindow(long relativeToLocal);

    long localToRoot(long relativeToLocal);

    long relativePositionOf(LayoutCoords sourceCoordinates, long relativeToSource);

    long getSize();

    long screenToLocal(long relativeToScreen);

    void transformMatrix(float[] matrix);

    void transformFrom(LayoutCoords sourceCoordinates, float[] matrix);

    @Override
    default long Z() {
        return getSize();
    }

    @Override
    default long c0(long relativeToLocal) {
        return localToRoot(relativeToLocal);
    }

    @Override
    default long j(long relativeToLocal) {
        return localToWindow(relativeToLocal);
    }
}

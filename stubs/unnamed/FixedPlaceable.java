// Stands in for Compose UI's intrinsic-measuring placeable (FixedSizeIntrinsicsPlaceable): a placeable of a fixed
// size that must not be placed. kind says which of the three intrinsics copies made it.
package unnamed;

public final class FixedPlaceable extends LayoutMeasurable {
    public final int kind;

    public FixedPlaceable(int width, int height, int kind) {
        this.kind = kind;
        setMeasuredSize(width, height);
    }

    @Override
    public void place(long position, float zIndex, Object layerBlock) {
        throw new IllegalStateException("Intrinsic measurement placeables cannot be placed");
    }

    @Override
    public LayoutMeasurable measure(long constraints) {
        return this;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return width;
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return height;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return width;
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return height;
    }
}

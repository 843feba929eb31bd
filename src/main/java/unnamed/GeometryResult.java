package unnamed;

/**
 * The cover IME geometry as ImeDensityController and WindowLayoutController name it; every
 * instance is a {@link ConfigState}, which holds the values and the factories.
 */
public abstract class GeometryResult {
    /** 0 when the camera hole lies in the left half (the side-mode keyboard docks right), else 1. */
    public final int side;

    protected GeometryResult(int side) {
        this.side = side;
    }

    /**
     * The width of the side-mode keyboard window (WindowLayoutController sizes the window with
     * it); the same value as {@link ConfigState#sideWidth()}.
     */
    public abstract int getHeight();
}

/*
 * Extends intrinsic measurement with a host's layout and invalidation requests, finished-layout
 * notification, and access to its parent host, measurer and paint source.
 */
package unnamed;

public interface LayoutHost extends IntrinsicMeasurable {

    public int getMeasuredDirection();

    public void setOwnerCallback(OwnerCallback callback);

    public void invalidateAll();

    public void requestLayout();

    public LayoutCoordinator getTextMeasurer();

    public LayoutHost getParentHost();

    public PaintSource getPaintSource();

    public void dispatchLayoutFinished();
}

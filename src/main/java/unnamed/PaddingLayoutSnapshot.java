package unnamed;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * One layout override: the view it was applied to, its params before, and the params applied, so
 * the original can be put back while the applied ones are still in place.
 */
public final class PaddingLayoutSnapshot {
    public final WeakReference viewRef;
    public final FrameLayout.LayoutParams originalParams;
    public final FrameLayout.LayoutParams appliedParams;

    public PaddingLayoutSnapshot(WeakReference viewRef, FrameLayout.LayoutParams originalParams,
            FrameLayout.LayoutParams appliedParams) {
        this.viewRef = viewRef;
        this.originalParams = originalParams;
        this.appliedParams = appliedParams;
    }
}

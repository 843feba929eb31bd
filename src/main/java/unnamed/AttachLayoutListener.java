/*
 * Puts a view's original layout params back once that view detaches from its window. It works from
 * a snapshot that records the view, the params applied to it and the params it had before.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;

import java.lang.ref.WeakReference;

public final class AttachLayoutListener implements View.OnAttachStateChangeListener {

    public Insets insets;
    public WeakReference targetRef;
    public PaddingLayoutSnapshot snapshot;
    public WeakReference anchorRef;

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        PaddingLayoutSnapshot paddingLayoutSnapshot = this.snapshot;
        // Detach events for any other view, or events after the snapshot was cleared, are ignored.
        if (paddingLayoutSnapshot == null || paddingLayoutSnapshot.viewRef.get() != view) {
            return;
        }
        restore();
    }

    /**
     * Detaches from the view and puts its original layout params back if ours are still applied.
     */
    public final void restore() {
        PaddingLayoutSnapshot paddingLayoutSnapshot = this.snapshot;
        if (paddingLayoutSnapshot != null) {
            // Clearing the snapshot first makes later restore calls do nothing.
            this.snapshot = null;
            View view = (View) paddingLayoutSnapshot.viewRef.get();
            if (view != null) {
                view.removeOnAttachStateChangeListener(this);
                // Params are put back only if the applied ones are still set; if something else
                // replaced them since, they are left alone.
                if (view.getLayoutParams() == paddingLayoutSnapshot.appliedParams) {
                    view.setLayoutParams(paddingLayoutSnapshot.originalParams);
                }
            }
        }
    }
}

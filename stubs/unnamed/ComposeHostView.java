// Stands in for Compose UI's AndroidComposeView as a view type (the Android view that hosts a composition and is
// its Owner, TraitNode). The stand-in composition is hosted by ComposeView, so nothing extends this here.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ComposeHostView extends ViewGroup implements TraitNode {
    public ComposeHostView(Context context) {
        super(context);
    }

    /** Actions queued to run outside a frame (the out-of-frame executor's queue). */
    public final ActionDeque pendingActions = new ActionDeque();

    /** Set while a hover-exit event waits to be sent (hoverExitReceived). */
    public boolean hoverExitPending;

    /** The last motion event the view received (previousMotionEvent). */
    public android.view.MotionEvent previousMotionEvent;

    /**
     * Sends a held hover-exit event to the composition's pointer input (sendMotionEvent). The stand-in composition
     * has no pointer input nodes, so the event reaches nobody.
     */
    public void sendHoverExit(android.view.MotionEvent event) {
    }

    /** The root layout node of the composition (AndroidComposeView.root); the stand-in keeps none. */
    public Object getRoot() {
        return null;
    }

    /** The view's accessibility delegate (AndroidComposeView.accessibilityDelegate). */
    public final AccessibilityController accessibilityController = new AccessibilityController();

    private final AndroidViewsHandler androidViewsHandler = new AndroidViewsHandler();

    /** The holders of the Android views embedded in this view (AndroidComposeView.androidViewsHandler). */
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    /** AndroidComposeView.snapshotObserver (OwnerSnapshotObserver). */
    private final ViewSnapshotObserver snapshotObserver = new ViewSnapshotObserver();

    public ViewSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}

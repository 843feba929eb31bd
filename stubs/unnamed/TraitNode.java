// Stand-in for Compose UI's Owner (the AndroidComposeView a layout node is attached to) under the name the code casts
// it to: getFocusOwner is its focus manager. The stand-in layout nodes are never attached to an owner
// (BackHandler.requireOwner throws), so nothing implements it here.
package unnamed;

public interface TraitNode {
    Object getFocusOwner();


    /** View.requestFocus(direction, previouslyFocusedRect) of the AndroidComposeView. */
    boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect);

    /** Owner.measureAndLayout: brings the pending measure and layout of the owned nodes up to date. */
    void measureAndLayout(boolean sendPointerUpdate);

    /** The owner's semantics tree (AndroidComposeView.semanticsOwner). */
    SemanticsOwner getSemanticsOwner();

    /**
     * Refreshes the layout from the given root node down (AndroidComposeView's posted root refresh). The stand-in
     * layout nodes are never attached to an owner, so there is nothing to refresh.
     */
    static void refreshNode(Object root) {
    }

    /** View.post of the AndroidComposeView: runs the action on its UI thread. */
    boolean post(Runnable action);

    // The owners now attached (AndroidComposeView's list of live views). The stand-in layout nodes are never
    // attached to an owner, so it stays empty.
    ItemBuffer instances = new ItemBuffer();

    /** The owner's RectManager (layout bounds and their change callbacks). */
    cq1 getRectManager();

    // addExtraDataToAccessibilityNodeInfoHelper(id, info, key) for a traversal key: puts the node's traversal
    // target (before or after, by key) into the node info's extras, where tests read it.
    static void applyTraversal(ComposeHostView owner, int id, android.view.accessibility.AccessibilityNodeInfo info, String key) {
        AccessibilityController controller = owner.accessibilityController;
        IntIntTable targets = key.equals(controller.traversalBeforeKey) ? controller.traversalBefore : controller.traversalAfter;
        int target = targets.lookup(id);
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }

    // Owner.localToScreen(matrix): turns a matrix from the view's local space into screen space. The stand-in view
    // has no window position, so the matrix is left as it is.
    default void mapToScreen(float[] matrix) {
    }


    /** The owner's density (Owner.density). */
    UnitConverter getDensity();

    /** The owner's layout direction (Owner.layoutDirection). */
    av0 getLayoutDirection_2();

    /** The root layout node of the owner (Owner.root; a SortOrders, typed Object as ComposeHostView declares it). */
    Object getRoot();

    // onPreKeyEvent: AndroidComposeView.dispatchKeyEvent's fallback when focus did not take the key (the view's own
    // super.dispatchKeyEvent). The stand-in owner cannot call the platform's super method: the key counts as not handled.
    static Boolean onPreKeyEvent(TraitNode owner, android.view.KeyEvent event) {
        return Boolean.FALSE;
    }

    /** Owner.snapshotObserver: the observer layout passes run their blocks through. */
    ViewSnapshotObserver getSnapshotObserver();
}

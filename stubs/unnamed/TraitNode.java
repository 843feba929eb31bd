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
}

package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a semantics node (model) with its
 * bounds in the root, adjusted to the visible part (bounds). Placed in src since SortableItem is
 * the app-side semantics node type.
 */
public final class WindowRef {
    public final SortableItem model;
    public final Rect bounds;

    public WindowRef(SortableItem model, Rect bounds) {
        this.model = model;
        this.bounds = bounds;
    }
}

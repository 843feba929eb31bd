/*
 * Immutable holder pairing one View with its visibility, alpha, translation Z and accessibility
 * importance, each stored as passed and final afterwards.
 */
package unnamed;

import android.view.View;

/** A recents card's properties from before the long-press menu changed them. */
public final class TaskCardState {
    /**
     * The view is held by reference, so its live properties can drift from the values stored
     * beside it.
     */
    public final View view;
    public final int visibility;
    public final float alpha;
    public final float translationZ;
    public final int importantForAccessibility;

    public TaskCardState(View view, int visibility, float alpha, float translationZ, int importantForAccessibility) {
        this.view = view;
        this.visibility = visibility;
        this.alpha = alpha;
        this.translationZ = translationZ;
        this.importantForAccessibility = importantForAccessibility;
    }
}

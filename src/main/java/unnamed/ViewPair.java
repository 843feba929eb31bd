package unnamed;

import android.view.View;

/**
 * A SystemUI header view and the child found inside it by id, as ControlCenterHeaderAdjuster
 * resolves them; the pair stays valid while the child is still nested in the parent.
 */
public final class ViewPair {
    public final View parentView;
    public final View childView;

    public ViewPair(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }
}

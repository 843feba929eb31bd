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

    // Runs one measure step with the row moved down by inset plus padding: the parent's top margin
    // grows for the step and is put back afterwards, so only the solved positions keep the shift.
    // Only a row anchored by its top (ConstraintLayout's topToTop or topToBottom, the first two
    // constraints, set) is moved; rows anchored otherwise follow their anchors.
    public final Object apply(java.lang.reflect.Field[] constraints, int inset, int padding, HeaderLayoutStep step)
            throws Throwable {
        android.view.ViewGroup.LayoutParams raw = parentView.getLayoutParams();
        if (!(raw instanceof android.view.ViewGroup.MarginLayoutParams)
                || constraints[0].getInt(raw) == -1 && constraints[1].getInt(raw) == -1) {
            return step.run();
        }
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) raw;
        int savedMargin = params.topMargin;
        params.topMargin = savedMargin + inset + padding;
        try {
            return step.run();
        } finally {
            params.topMargin = savedMargin;
        }
    }
}

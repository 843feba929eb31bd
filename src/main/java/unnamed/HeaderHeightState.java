package unnamed;

import android.view.ViewGroup;

/**
 * The height and bottom margin a header text view had before NotificationHeaderHook changed them,
 * and the values it applied. Both pairs start as the params' current values.
 */
public final class HeaderHeightState {
    public int originalHeight;
    public int originalBottomMargin;
    public int appliedHeight;
    public int appliedBottomMargin;

    public HeaderHeightState(ViewGroup.MarginLayoutParams params) {
        this.originalHeight = params.height;
        this.originalBottomMargin = params.bottomMargin;
        this.appliedHeight = params.height;
        this.appliedBottomMargin = params.bottomMargin;
    }
}

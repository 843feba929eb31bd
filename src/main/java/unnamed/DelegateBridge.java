package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * AndroidX core's AccessibilityDelegateAdapter: the platform delegate a view gets, which hands the
 * node-info call to its owning AccessibilityDelegateCompat with the info wrapped.
 */
public final class DelegateBridge extends View.AccessibilityDelegate {
    public AccessibilityDelegateCompat owner;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        owner.onInitializeNodeInfo(host, new NodeInfoWrapper(info));
    }
}

package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Reports an island part to accessibility services as a Button. */
public final class IslandAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName("android.widget.Button");
    }
}

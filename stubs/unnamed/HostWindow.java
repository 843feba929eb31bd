// Stands in for the accessibility node info the accessibility delegate of AndroidComposeView keeps for the focused
// (or accessibility-focused) virtual view (AccessibilityNodeInfoCompat; window is the platform node info it wraps).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class HostWindow {
    public final AccessibilityNodeInfo window;

    public HostWindow(AccessibilityNodeInfo window) {
        this.window = window;
    }
}

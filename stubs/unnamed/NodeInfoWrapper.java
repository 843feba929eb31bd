// Stands in for AndroidX core's AccessibilityNodeInfoCompat: the platform node info it wraps and the
// virtual parent id set on it (-1: none).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int virtualParentId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

// Stands in for AndroidX core's AccessibilityNodeInfoCompat under the name some files use, reading the
// wrapped platform node info as nodeInfo; it is a NodeInfoWrapper.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoHolder extends NodeInfoWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        super(info);
        this.nodeInfo = info;
    }
}

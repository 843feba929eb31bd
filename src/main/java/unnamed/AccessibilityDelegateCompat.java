/*
 * Adapts a platform View.AccessibilityDelegate for subclasses. Every instance forwards to the one
 * shared default delegate and exposes a DelegateBridge whose owner points back at it. Any node
 * provider is wrapped in a FontLoadTask, and NodeInfoWrapper is unwrapped before its info is
 * forwarded.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.invoke.VarHandle;

public abstract class AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate defaultDelegate = new View.AccessibilityDelegate();
    public final DelegateBridge bridge;
    public final View.AccessibilityDelegate platformDelegate = AccessibilityDelegateCompat.defaultDelegate;

    public AccessibilityDelegateCompat() {
        DelegateBridge delegateBridge = new DelegateBridge();
        delegateBridge.owner = this;
        // The fence keeps the store of the owner from being moved after the store that publishes
        // bridge.
        VarHandle.storeStoreFence();
        bridge = delegateBridge;
    }

    public FontLoadTask getNodeProvider(View view) {
        AccessibilityNodeProvider provider = platformDelegate.getAccessibilityNodeProvider(view);
        // When the platform delegate supplies no provider, the method returns null rather than an
        // empty wrapper.
        if (provider != null) {
            FontLoadTask task = new FontLoadTask(1, false);
            task.value = provider;
            VarHandle.storeStoreFence();
            return task;
        }
        return null;
    }

    public void onInitializeNodeInfo(View view, NodeInfoWrapper info) {
        platformDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
    }
}

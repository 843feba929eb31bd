/*
 * Refreshes TextViewTracker on every display add, remove or change event.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener2 implements DisplayManager.DisplayListener {
    @Override
    public final void onDisplayAdded(int displayId) {
        TextViewTracker.refresh();
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        // The removed display's stored state, keyed by its boxed id, is dropped before the refresh
        // runs.
        CoverHooks.displayStates.remove(Integer.valueOf(displayId));
        TextViewTracker.refresh();
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        TextViewTracker.refresh();
    }
}

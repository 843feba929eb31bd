package unnamed;

import android.view.accessibility.AccessibilityManager;

/** The dock keeps its hidden clock ticking while accessibility is on, so it rechecks on changes. */
public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public NavBarView navBar;

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        navBar.updateTimeTicker();
    }
}

package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** A long press on the clock face shows or hides all buttons until the settings change again. */
public final class LongPressToggleListener implements View.OnLongClickListener {
    public NavBarView navBar;

    @Override
    public final boolean onLongClick(View view) {
        NavBarView navBar = this.navBar;
        ButtonsGate gate = navBar.gate;
        if (navBar.preview || !navBar.nativeOk || !gate.enabled || navBar.isHostBlocked()) {
            return false;
        }
        gate.override = !navBar.isCollapsed();
        navBar.toggleCollapse();
        if (navBar.settings.haptics) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        return true;
    }
}

package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Taps on dock buttons. Kind 1: a main button (index = slot), whose current action opens or closes
 * the tools or asks SystemUI for a system tool. Kind 0: a tools button (index 0 lock, 1 settings).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public NavBarView navBar;
    public int index;

    public ButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavBarView navBar = this.navBar;
        if (navBar.isHostBlocked()) {
            return;
        }
        if (navBar.settings.haptics) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        LongPressIconButton button;
        GestureTarget target;
        if (kind == 0) {
            button = navBar.systemButtons[index];
            target = button.initialItem;
        } else {
            button = navBar.buttons[index];
            target = navBar.getButtonAction(index, navBar.toolsOpen);
        }
        switch (target) {
            case MORE:
                navBar.animateOpen(true);
                return;
            case CLOSE:
                navBar.animateOpen(false);
                return;
            case BACK:
                // With the tools open, back only closes them.
                if (navBar.toolsOpen) {
                    navBar.animateOpen(false);
                    return;
                }
                break;
            case SETTINGS:
                navBar.animateOpen(false);
                navBar.openSettings();
                return;
            default:
                break;
        }
        // The remaining targets share their names with system actions that carry the tool key.
        navBar.requestSystemTool(SystemAction.valueOf(target.name()).actionKey, button);
    }
}

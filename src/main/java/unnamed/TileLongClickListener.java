/*
 * Handles a long press on one button of a navigation bar. It resolves the long-press action
 * configured for the button at index and plays the button's press animation. It then launches an
 * app or intent, runs a bar callback, opens settings, calls CoverNavigator.navigate, or requests a
 * system tool. Haptic feedback comes from this code itself and only after a handled action. In
 * preview mode, or with no action, the press is left unconsumed.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

public final class TileLongClickListener implements View
		.OnLongClickListener {
	public int index;
	public NavBarView grid;

	@Override
	public final boolean onLongClickUseDefaultHapticFeedback(View view) {
		return false;
	}

	@Override
	public final boolean onLongClick(View view) {
		boolean handled;
		NavBarView grid = this.grid;
		int index = this.index;
        LongPressIconButton[] navButtons = grid.buttons;
        LongPressIconButton button = navButtons[index];
        // The action depends on the button index and on grid.toolsOpen, so the same button can map
        // to different actions.
        SystemAction action = grid.settings.longPressActionFor(grid.getButtonAction(index, grid.toolsOpen));
        boolean preview = grid.preview;
        // Preview mode or NONE returns false, so the press is not consumed. A disabled button, or
        // a layout state that cannot run tools, consumes the press without acting.
        if (!preview && action != SystemAction.NONE) {
			if (grid.computeLayoutState().canRunTools && button.isEnabled()) {
				// With an armed timer, the button enters long-press state and targets progress
				// 1.27, then animates to 1.44 over 100 ms. If it can animate, current progress
				// first jumps by 0.35 times the extra radius; for example, 1.0 with radius 2
				// becomes 1.7.
				if (button.longPressTimer.armed) {
					button.isLongPress = true;
					button.setTargetProgress(1.27f);
					if (button.canAnimate()) {
						float progress = button.currentProgress;
						button.setCurrentProgress(button.getExtraRadius() * 0.35f + progress);
					}
					button.animateProgress(1.44f, 100L);
				}
                // The timer is cancelled on every path past this point, whether or not it was
                // armed.
                button.cancelLongPressTimer();
                // Branches match ordinals, so reordering SystemAction constants changes which
                // branch runs.
                switch (action.ordinal()) {
                    case 11:
                    case 12:
                    case 13:
                    case 14: {
                        // Ordinals 11 to 14 start an activity. LAUNCH_APP uses the package chosen
                        // for this button, and the others use an intent built from the action. A
                        // null or unresolvable intent shows a short toast and leaves handled
                        // false.
                        String packageName = grid.settings.longPressAppFor(grid.getButtonAction(index, grid.toolsOpen));
                        handled = false;
                        if (!preview && grid.getDisplay() != null) {
                            try {
                                Intent launchIntent;
                                if (action == SystemAction.LAUNCH_APP) {
                                    launchIntent = MathUtils.launchIntent(grid.getContext().getPackageManager(), packageName);
                                } else {
                                    launchIntent = MathUtils.intentFor(action);
                                }
                                if (launchIntent == null || launchIntent.resolveActivity(grid.getContext().getPackageManager()) == null) {
                                    Toast.makeText(grid.getContext(), "\u5e94\u7528\u672a\u5b89\u88c5\u6216\u6ca1\u6709\u53ef\u6253\u5f00\u7684\u5165\u53e3\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                ActivityOptions makeBasic = ActivityOptions.makeBasic();
                                // The activity opens on the same display as the bar.
                                makeBasic.setLaunchDisplayId(grid.getDisplay().getDisplayId());
                                grid.getContext().startActivity(launchIntent, makeBasic.toBundle());
                                handled = true;
                            } catch (PackageManager.NameNotFoundException | ActivityNotFoundException | SecurityException e) {
                                Log2.error("Long-press application was not opened", e);
                                Toast.makeText(grid.getContext(), "\u65e0\u6cd5\u6253\u5f00\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u5e94\u7528", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                        break;
                    }
                    case 6:
                        // Runs only when an onLongPress callback exists and the workspace is
                        // visible; that callback's boolean result becomes handled.
                        if (grid.onLongPress == null || !grid.computeLayoutState().workspaceVisible) {
                            handled = false;
                            break;
                        } else {
                            // When expanded, onCloseWidgets runs first. The onLongPress result then
                            // decides handled.
                            if (grid.expanded) {
                                Runnable callback = grid.onCloseWidgets;
                                if (callback != null) {
                                    callback.run();
                                }
                            }
                            handled = grid.onLongPress.getAsBoolean();
                            break;
                        }
                    case 7:
                        // openSettings reports its own success as handled.
                        handled = grid.openSettings();
                        break;
                    case 17:
                        // Without a display, nothing is started and handled stays false.
                        Display gridDisplay = grid.getDisplay();
                        if (gridDisplay == null) {
                            handled = false;
                            break;
                        } else {
                            CoverNavigator.navigate(grid.getContext(), gridDisplay.getDisplayId());
                            handled = true;
                            break;
                        }
                    default:
                        // Any other action goes to requestSystemTool with the action key and the
                        // pressed button, and its result decides handled.
                        handled = grid.requestSystemTool(action.actionKey, navButtons[index]);
                        break;
                }
                // The method returns true from here whatever the outcome, so the press is consumed
                // once an action was attempted.
                if (handled && grid.settings.haptics) {
                    button.performHapticFeedback(0);
                }
                return true;
            }
            button.cancelLongPressTimer();
            return true;
        } else {
            button.cancelLongPressTimer();
            return false;
        }
    }
}

package unnamed;

import android.view.HapticFeedbackConstants;

/**
 * The dock's own runnables. Kind 0: a system-tool request timed out (no result within 2.2 s).
 * Kind 1: the island card was tapped (the host expands its native actions). Kind 2: the
 * notification button was tapped. Kind 3: the widget button was tapped (opens the widget panel).
 */
public final class CollapseTask implements Runnable {
    public final int kind;
    public NavBarView navBar;

    public CollapseTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        NavBarView navBar = this.navBar;
        switch (kind) {
            case 0:
                navBar.onSystemToolResult(false);
                return;
            case 1:
                if (navBar.settings.haptics) {
                    navBar.islandView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                navBar.requestHostEvent("expand");
                return;
            case 2:
                navBar.handleHomeTap();
                return;
            default: {
                Runnable open = navBar.onOpenWidgets;
                if (open != null && navBar.computeLayoutState().canShowIsland) {
                    if (navBar.settings.haptics) {
                        navBar.islandView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                    open.run();
                }
                return;
            }
        }
    }
}

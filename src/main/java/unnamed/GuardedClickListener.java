/*
 * Click listener that runs an action and then closes its AppSearchOverlay, doing nothing once the
 * overlay is closed.
 */
package unnamed;

import android.view.View;

public final class GuardedClickListener implements View.OnClickListener {

    public AppSearchOverlay popup;
    public Runnable action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppSearchOverlay popup = this.popup;
        Runnable action = this.action;
        if (popup.closed) {
            return;
        }
        // If action throws, close is skipped.
        action.run();
        popup.close();
    }
}

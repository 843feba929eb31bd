package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The search key of the keyboard opens the first result. With no result the key is still
 * consumed, so the field keeps focus.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public AppSearchOverlay overlay;

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enterKey) {
            return false;
        }
        AppSearchOverlay overlay = this.overlay;
        if (!overlay.closed && !overlay.filteredApps.isEmpty()) {
            overlay.launchApp((IconKey) overlay.filteredApps.get(0));
        }
        return true;
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Kind 0 follows the event island's bound chronometer: each tick refreshes the island so the clock
 * it sends stays current. Kind 1 follows the app search field and filters the result list.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public EventIslandHook owner;
    public AppSearchOverlay target;

    public SearchTextWatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            owner.scheduleRefresh();
        } else {
            target.applyFilter();
        }
    }
}

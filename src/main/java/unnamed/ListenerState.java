package unnamed;

import android.view.View;

/** A view's own long-click listener and long-clickable flag, kept to be put back. */
public final class ListenerState {
    public final View.OnLongClickListener listener;
    public final boolean longClickable;

    public ListenerState(View.OnLongClickListener listener, boolean longClickable) {
        this.listener = listener;
        this.longClickable = longClickable;
    }
}

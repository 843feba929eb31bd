// Stand-in for Compose UI's FloatingTextActionModeCallback: the platform ActionMode.Callback2 over an ActionCallback.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackImpl extends ActionMode.Callback2 {
    /**
     * Unlike Compose's class, which takes its callback in the constructor, the stub reads this
     * settable field.
     */
    public ActionCallback wrapped;

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        wrapped.onGetContentRect(mode, view, outRect);
    }
}

// Stand-in for Compose UI's TextActionModeCallback: what the floating text toolbar's action mode asks of its owner.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public interface ActionCallback {
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);

    /** The rectangle, in the view's coordinates, the floating toolbar is placed next to. */
    void onGetContentRect(ActionMode mode, View view, Rect outRect);
}

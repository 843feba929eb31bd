// Stand-in for Compose UI's AndroidTextToolbar: the view its floating action mode starts from and the running mode.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public class ActionModeHost {
    /** The view the floating action mode is started from (AndroidTextToolbar.view). */
    public View start;
    /** The running action mode, or null when the toolbar is hidden. */
    public ActionMode actionMode;

    public ActionModeHost(View start) {
        this.start = start;
    }

    // The text context menu's toolbar session (Compose's AndroidTextContextMenuToolbarProvider): the
    // snapshot-observer scope keys of its data builder and positioner, and the coordinates source.
    public Object key = new Object();
    public Object positionKey = new Object();
    /** Gives the anchor's LayoutCoordinates (null when not placed). */
    public kotlin.jvm.functions.Function0<?> provider;

    /**
     * Runs block under the snapshot observer with the given scope key and returns its result (name is
     * the scope's debug name). No state is observed in the stand-in, so it only runs block.
     */
    public Object execute(String name, Object scopeKey, kotlin.jvm.functions.Function0<?> block) {
        return block.invoke();
    }
}

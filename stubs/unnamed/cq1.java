// Stands in for Compose UI's RectManager (short name cq1): the owner's record of layout node bounds and the
// rect-change callbacks (tree). Nothing is laid out in the stand-in, so there are no bounds to report: flush only
// clears the dirty flag.
package unnamed;

import java.util.BitSet;

public final class cq1 {
    public final RectTree tree = new RectTree();
    /** Ids of the layout nodes whose bounds changed and whose callbacks are due. */
    public final BitSet visibility = new BitSet();
    public boolean dirty;

    /** RectManager.dispatchCallbacks: no bounds are computed here, so no callback is due. */
    public void flush() {
        dirty = false;
        visibility.clear();
    }
}

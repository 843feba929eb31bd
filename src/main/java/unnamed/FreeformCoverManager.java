package unnamed;

import android.view.View;

/**
 * The cover decor a freeform task sits in. instance is the one in this process, if any;
 * MiniWindowHooks asks it to refresh when the mini window slot is taken or left.
 */
public final class FreeformCoverManager {
    public static volatile FreeformCoverManager instance;
    /** The decor view the cover layers are put on. */
    public View view;
    public boolean disabled;
    public boolean attached;
    /** Why the cover layers could not be installed, or null. */
    public Throwable failure;

    /** Lays the decor out and redraws it at once, so the slot's new occupancy shows. */
    public final void refreshNow() {
        View decor = view;
        if (decor == null || disabled || !attached) {
            return;
        }
        decor.requestLayout();
        decor.invalidate();
    }

    /** The blur behind the decor once installed (AttachStateListener2 kind 0), and the settings it follows. */
    public BlurLayers layers;
    public ModuleConfig settings;
}

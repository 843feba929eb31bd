package unnamed;

import android.view.WindowManager;

/**
 * Submits a cover root's window geometry to the window manager only when it really changed.
 * lastSubmitted is the copy last handed over; clearing it (after the host re-sized its window
 * itself) makes the next submit go through. kind and flag are kept as the caller gives them
 * (NativeModule builds its window commit with 26 and false).
 */
public final class HookState2 {
    public final int kind;
    public final boolean flag;
    public WindowManager.LayoutParams lastSubmitted;

    public HookState2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * Runs update and returns true when the view is attached and params differ from the last
     * submitted copy (any field copyFrom reports as changed). A detached view submits nothing.
     */
    public boolean submit(WindowManager.LayoutParams params, boolean attached, Runnable update) {
        if (!attached || params == null) {
            return false;
        }
        WindowManager.LayoutParams previous = lastSubmitted;
        if (previous != null) {
            WindowManager.LayoutParams probe = new WindowManager.LayoutParams();
            probe.copyFrom(previous);
            if (probe.copyFrom(params) == 0) {
                return false;
            }
        }
        update.run();
        WindowManager.LayoutParams copy = new WindowManager.LayoutParams();
        copy.copyFrom(params);
        lastSubmitted = copy;
        return true;
    }
}

package unnamed;

import android.view.View;

/**
 * Layout listener, picked by kind. Kind 0 watches the cover IME's decor view: a new layout may
 * leave the window unfitted or the WeType adapter waiting for a rebuild, so both are scheduled
 * (each only posts when needed). Kind 1 watches the event island's root view and puts the window
 * parameters back after the host laid it out again.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public Object owner;

    public LayoutChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 0) {
            CoverImeHook hook = (CoverImeHook) owner;
            hook.scheduleRelayout();
            hook.scheduleInsets();
        } else {
            ((EventIslandHook) owner).applyWindowParams();
        }
    }
}

package unnamed;

import android.view.View;

/**
 * Event island attach listener. Kind 0 watches the bound focus content view, kind 1 the decor
 * window's root view; either change of attachment refreshes the island, and a detached root also
 * drops a half-done swipe.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public EventIslandHook owner;

    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        owner.scheduleRefresh();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (kind == 1) {
            owner.alphaRestorer.reset();
        }
        owner.scheduleRefresh();
    }
}

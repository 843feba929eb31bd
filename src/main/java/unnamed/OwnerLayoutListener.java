package unnamed;

import android.view.View;

/**
 * Kind 0: watches a blur-fill owner root (owner a BlurFillController); when the root's bounds
 * change, callback runs so the scenes (and with them the fill geometry) are refreshed.
 */
public final class OwnerLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public Object owner;
    public Runnable callback;

    public OwnerLayoutListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }
}

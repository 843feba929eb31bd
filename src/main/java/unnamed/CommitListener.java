package unnamed;

import android.view.SurfaceControl;

/**
 * Transaction-committed listeners of the blur fill, told apart by kind. Kind 0: the hide
 * transaction of a detached BlurFillLayer committed, so the layer is released. Kind 1: a deferred
 * FillHandoff committed, so its control request is sent. Kind 2: a System UI mirror session was
 * shown; target is the Runnable to run then.
 */
public final class CommitListener implements SurfaceControl.TransactionCommittedListener {
    public final int kind;
    public Object target;

    public CommitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onTransactionCommitted() {
        switch (kind) {
            case 0:
                ((BlurFillLayer) target).release();
                return;
            case 1:
                ((FillHandoff) target).commit();
                return;
            default:
                ((Runnable) target).run();
        }
    }
}

package unnamed;

import android.os.IBinder;

/**
 * Death recipient for the System UI binder that keeps a blur fill alive. Kind 2: the owner is a
 * BlurFillController; when System UI dies, the controller's fill state is reset on the main
 * thread (DispatchTask kind 6), since the fill it held is gone with it.
 */
public final class SurfaceCallback implements IBinder.DeathRecipient {
    public final int kind;
    public Object owner;

    public SurfaceCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void binderDied() {
        BlurFillController controller = (BlurFillController) owner;
        DispatchTask reset = new DispatchTask(6);
        reset.payload = controller;
        controller.context.getMainExecutor().execute(reset);
    }
}

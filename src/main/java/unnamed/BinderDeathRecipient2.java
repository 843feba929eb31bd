package unnamed;

import android.os.IBinder;

/**
 * Death of a remote binder, picked by kind. Kind 0: a blur-fill session's owner died, so the
 * session ends if it is still the current one. Kind 1: the event island host died; the reset runs
 * on the island's handler and ignores a binder that was replaced meanwhile. Kind 2: a MIUI home
 * snapshot listener died and leaves the snapshot hook's map.
 */
public final class BinderDeathRecipient2 implements IBinder.DeathRecipient {
    public final int kind;
    public Object owner;
    public IBinder binder;
    public BlurFillController2 controller;
    public BlurSurfaceLayer session;

    public BinderDeathRecipient2(int kind) {
        this.kind = kind;
    }

    @Override
    public void binderDied() {
        switch (kind) {
            case 0: {
                BlurFillController2 controller = this.controller;
                BlurSurfaceLayer session = this.session;
                controller.handler.post(() -> {
                    if (controller.session == session) {
                        controller.endSession();
                    }
                });
                return;
            }
            case 1: {
                EventIslandHook island = (EventIslandHook) owner;
                DispatchRunnable reset = new DispatchRunnable(6);
                reset.first = island;
                reset.second = binder;
                island.handler.post(reset);
                return;
            }
            default:
                ((RecentsSnapshotHook) owner).hookCache.remove(binder, this);
        }
    }
}

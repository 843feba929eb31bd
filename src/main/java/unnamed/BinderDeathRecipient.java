package unnamed;

import android.os.IBinder;

import com.belvenix.module.BelveNixApplication;

/**
 * Death recipients the shortened build merged into one class, told apart by kind. Kind 0 watches
 * a framework service's binder for the app (listener is the ListenerEntry).
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final int kind;
    public Object listener;

    public BinderDeathRecipient(int kind) {
        this.kind = kind;
    }

    @Override
    public final void binderDied() {
        switch (kind) {
            case 0:
                // The service died: the app has no framework connection until a new one comes.
                // A newer service that replaced it stays.
                BelveNixApplication.listenerScope.compareAndSet(listener, null);
                return;
            default:
                throw new IllegalStateException("BinderDeathRecipient kind " + kind + " has no body here");
        }
    }
}

/*
 * On an owner event, posts a new EmojiInitializerRunnable to the main looper with a 500 ms delay,
 * then passes itself to host.f.
 */
package unnamed;

import android.os.Looper;

public final class DelayedRefreshCallback implements OwnerObserver {
    public vz0 host;

    @Override
    public final void onOwnerEvent(ProviderHolder providerHolder) {
        HandlerFactory.create(Looper.getMainLooper()).postDelayed(new EmojiInitializerRunnable(), 500L);
        host.f(this);
    }
}

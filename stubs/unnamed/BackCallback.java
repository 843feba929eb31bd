// Stand-in for the platform back callback AndroidX registers for an OnBackInvokedDispatcher input; there is no
// system back gesture here, so onBackInvoked is never called by the host and does nothing.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    /** The BackInvokedRegistration that registered this callback. */
    public Object registration;

    @Override
    public void onBackInvoked() {
    }
}

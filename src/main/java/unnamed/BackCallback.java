// Stand-in for the platform back callback AndroidX registers for an OnBackInvokedDispatcher input: a back press
// that reaches it completes on that input's dispatcher.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    /** The BackInvokedRegistration that registered this callback. */
    public BackInvokedRegistration registration;

    @Override
    public void onBackInvoked() {
        registration.complete();
    }
}

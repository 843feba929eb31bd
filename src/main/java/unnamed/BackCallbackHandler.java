/*
 * Forwards each platform back invocation to the Kotlin function held in callback, and does nothing
 * while that field is null.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallbackHandler implements OnBackInvokedCallback {
    public Function0 callback;

    @Override
    public final void onBackInvoked() {
		Function0 function0 = callback;
		if (function0 != null) {
			function0.invoke();
		}
    }
}

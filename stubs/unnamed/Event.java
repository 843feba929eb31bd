// Stand-in for AndroidX Activity's OnBackPressedDispatcher as ComponentActivity's lifecycle observer hands it
// the activity's platform back dispatcher (setOnBackInvokedDispatcher) once the activity is created.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public class Event {
    /** The platform dispatcher the back callbacks are registered with, once set. */
    public OnBackInvokedDispatcher invoker;

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        this.invoker = invoker;
    }
}

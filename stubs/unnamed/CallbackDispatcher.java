// Stands in for the holder of the handler a runnable was posted to (SwitchContinuation case 22 removes its posts).
package unnamed;

import android.os.Handler;

public class CallbackDispatcher {
    public Handler handler;
}

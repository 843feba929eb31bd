// Stands in for AndroidX's handler helper (emoji2 ConcurrencyHelpers.mainHandlerAsync / HandlerCompat.createAsync),
// doing its real work: an asynchronous Handler on the looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** A Handler whose messages are not held back by sync barriers (Handler.createAsync, API 28+). */
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}

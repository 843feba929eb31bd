// Stand-in for Compose's debug-only precondition report: the message is logged and the caller goes on.
package unnamed;

import android.util.Log;

public final class DebugChecks {
    private DebugChecks() {
    }

    public static void report(String message) {
        Log.w("Compose", message);
    }
}

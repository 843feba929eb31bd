// Stand-in for AndroidX Tracing's Trace.isEnabled: whether app tracing is on.
package unnamed;

public final class TraceChecker {
    private TraceChecker() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}

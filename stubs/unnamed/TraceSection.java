// Stand-in for AndroidX Tracing's Trace.beginSection: opens a trace section (closed by android.os.Trace.endSection).
package unnamed;

public final class TraceSection {
    private TraceSection() {
    }

    public static void begin(String name) {
        android.os.Trace.beginSection(name);
    }
}

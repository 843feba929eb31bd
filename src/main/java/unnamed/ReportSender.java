/*
 * Collects the current feature flags into a comma-separated key:value string while holding the
 * FeatureFlags class lock. It then queues a DispatchTask3 on a single background thread, carrying
 * the report, listener, flag string and application context.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ReportSender {
    /**
     * A single worker thread runs queued reports one at a time, in submission order.
     */
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public static void sendReport(Context context, String report, ModuleConfig listener) {
        // The queued task keeps the application context rather than the Context passed in.
        Context sendContext = context.getApplicationContext();

        String flags;
        synchronized (FeatureFlags.class) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry entry : (Set<? extends Map.Entry>) FeatureFlags.states.entrySet()) {
                String key = (String) entry.getKey();
                boolean known = false;
                // Only flags named in the first 12 feature rows are reported.
                for (int i = 0; i < 12; i++) {
                    if (FeatureFlags.features[i][1].equals(key)) {
                        known = true;
                        break;
                    }
                }
                if (known) {
                    // Known keys a=true and b=false give "a:true,b:false", and with no known keys
                    // the string is empty. Entries follow the map's iteration order.
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append((String) entry.getKey()).append(':').append(entry.getValue());
                }
            }
            flags = sb.toString();
        }
        DispatchTask3 task = new DispatchTask3(2);
        task.text = report;
        task.target = listener;
        task.view = flags;
        task.argument = sendContext;
        VarHandle.storeStoreFence();
        backgroundExecutor.execute(task);
    }
}

// Stands in for the holder of requests still pending (SwitchContinuation case 8 removes one); the set keeps them.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PendingTracker {
    public final Set<Object> pending = new LinkedHashSet<>();
}

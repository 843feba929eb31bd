// Stand-in for Compose's ResourceIdCache holder: a lock-guarded cache of resolved resource values.
package unnamed;

import java.util.HashMap;

public final class ResourceHolder {
    public final Store store = new Store();

    public static final class Store {
        private final HashMap values = new HashMap();

        public void clearAll() {
            values.clear();
        }
    }
}

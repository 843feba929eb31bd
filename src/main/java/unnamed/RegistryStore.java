package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Backing store of a {@link HookRegistry}: a fixed number of shards, each a map of its own. */
public final class RegistryStore {
    public final Map<Object, Object>[] shards;

    @SuppressWarnings("unchecked")
    public RegistryStore(int shardCount) {
        shards = new Map[Math.max(1, shardCount)];
        for (int i = 0; i < shards.length; i++) {
            shards[i] = new HashMap<>();
        }
    }
}

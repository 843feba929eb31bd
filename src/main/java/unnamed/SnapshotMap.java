package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableMap;

/**
 * Compose's SnapshotStateMap (mutableStateMapOf): a map whose content lives in snapshot records, so a change made
 * in a snapshot is seen outside it only once the snapshot applies. Each record holds an immutable map; a change
 * builds a new one and stores it if nobody changed the record in between, else it tries again.
 */
public final class SnapshotMap extends StateObjectBase implements Map, KMutableMap {
    public MapState state;
    public final Set entries = new MapCollectionView(this, 0);
    public final Set keys = new MapCollectionView(this, 1);
    public final Collection values = new MapCollectionView(this, 2);

    public SnapshotMap() {
        MapBase empty = MapBase.EMPTY;
        SnapshotHandle snapshot = SnapshotRuntime.currentSnapshot();
        MapState record = new MapState(empty, snapshot.getId());
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new MapState(empty, SnapshotRuntime.PREEXISTING_ID);
        }
        this.state = record;
    }

    @Override
    public SnapshotRecord firstStateRecord() {
        return state;
    }

    @Override
    public void assign(SnapshotRecord value) {
        this.state = (MapState) value;
    }

    /** The record the current snapshot sees; the read is reported. */
    public MapState getState() {
        return (MapState) SnapshotRuntime.readRecord(state, this);
    }

    /** The change count of the record the current snapshot sees. */
    public int getModification() {
        return getState().count;
    }

    /**
     * Stores newMap in record when its change count is still count (nobody wrote in between); false when it
     * is not.
     */
    public static boolean tryUpdate(SnapshotMap map, MapState record, int count, MapBase newMap) {
        synchronized (ErrorHelper.lock) {
            if (record.count != count) {
                return false;
            }
            record.map = newMap;
            record.count++;
            return true;
        }
    }

    /** A change: the builder is changed by block, and the new map is stored, retried until it sticks. */
    private Object mutate(java.util.function.Function<MapBuilder, Object> block) {
        while (true) {
            MapBase oldMap;
            int count;
            synchronized (ErrorHelper.lock) {
                MapState current = (MapState) SnapshotRuntime.current(state);
                oldMap = current.map;
                count = current.count;
            }
            MapBuilder builder = oldMap.builder();
            Object result = block.apply(builder);
            MapBase newMap = builder.build();
            if (newMap == oldMap) {
                return result;
            }
            SnapshotHandle snapshot;
            boolean stored;
            synchronized (SnapshotRuntime.lock) {
                snapshot = SnapshotRuntime.takeSnapshot();
                stored = tryUpdate(this, (MapState) SnapshotRuntime.writable(state, this, snapshot), count, newMap);
            }
            SnapshotRuntime.release(snapshot, this);
            if (stored) {
                return result;
            }
        }
    }

    @Override
    public int size() {
        return getState().map.size();
    }

    @Override
    public boolean isEmpty() {
        return getState().map.isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return getState().map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return getState().map.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return getState().map.get(key);
    }

    @Override
    public Set entrySet() {
        return entries;
    }

    @Override
    public Set keySet() {
        return keys;
    }

    @Override
    public Collection values() {
        return values;
    }

    @Override
    public Object put(Object key, Object value) {
        return mutate(builder -> builder.put(key, value));
    }

    @Override
    public void putAll(Map from) {
        mutate(builder -> {
            builder.putAll(from);
            return null;
        });
    }

    @Override
    public Object remove(Object key) {
        return mutate(builder -> builder.remove(key));
    }

    @Override
    public void clear() {
        MapState current = (MapState) SnapshotRuntime.current(state);
        if (current.map.isEmpty()) {
            return;
        }
        SnapshotHandle snapshot;
        synchronized (SnapshotRuntime.lock) {
            snapshot = SnapshotRuntime.currentSnapshot();
            MapState record = (MapState) SnapshotRuntime.writableRecord(state, this, snapshot, current);
            synchronized (ErrorHelper.lock) {
                record.map = MapBase.EMPTY;
                record.count++;
            }
        }
        SnapshotRuntime.notifyWrite(snapshot, this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map && getState().map.equals(other);
    }

    @Override
    public int hashCode() {
        return getState().map.hashCode();
    }

    @Override
    public String toString() {
        return "SnapshotStateMap(value=" + ((MapState) SnapshotRuntime.current(state)).map + ")@" + System.identityHashCode(this);
    }
}

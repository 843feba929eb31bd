/*
 * Presents a SnapshotMap as a live Set of its entries (kind 0), keys (kind 1) or values (any other
 * kind); reads and removals go to the backing map, while add and addAll are refused. Bulk removals
 * that depend on values or whole entries use a retry loop. The loop reads the current immutable
 * map and count under a lock, rebuilds the map without the unwanted keys, and passes it to
 * SnapshotMap.tryUpdate inside a snapshot until that reports success. If the rebuilt map equals
 * the captured one, nothing is written.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView implements Set, SetMarker {
    /**
     * 0 views entries, 1 views keys, and every other value views values; each method switches on
     * it.
     */
    public final int kind;
    public final SnapshotMap map;

    public MapCollectionView(SnapshotMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    /**
     * Serves retainAll for the keys view: it drops every mapping whose key is absent from element,
     * which is first copied into a set for lookups.
     */
    private final boolean retainKeysOf(Collection element) {
        Set retainedKeys = ListUtils.toSet((Iterable) element);
        SnapshotMap map = this.map;
        boolean removedAny = false;
        boolean didChange;
        // Retries until the new map is written to the snapshot state.
        do {
            MapBase current;
            int storageRef;
            // Reads the current state record under ErrorHelper.lock, keeping its immutable map as
            // the base to edit and its count for tryUpdate.
            synchronized (ErrorHelper.lock) {
                MapState first = map.state;
                MapState second = (MapState) SnapshotRuntime.current(first);
                current = second.map;
                storageRef = second.count;
            }
            MapBuilder builderValue = current.builder();
            // Removals are decided by walking map.entries and recorded on a builder seeded from
            // the captured map; nothing is published until build and tryUpdate.
            Iterator iterator = map.entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!retainedKeys.contains(entry.getKey())) {
                    builderValue.remove(entry.getKey());
                    removedAny = true;
                }
            }
            MapBase newValue = builderValue.build();
            // When the rebuilt map equals the captured one, the method returns at once, without
            // taking a snapshot or writing.
            if (ListUtils2.areEqual(newValue, current)) {
                return removedAny;
            }
            MapState stateValue = map.state;
            SnapshotHandle snapshotValue;
            // Under SnapshotRuntime.lock a snapshot is taken, and the writable record for it goes
            // to tryUpdate with the count captured earlier. The snapshot is released after the
            // lock is left, and a false result repeats the pass.
            synchronized (SnapshotRuntime.lock) {
                snapshotValue = SnapshotRuntime.takeSnapshot();
                didChange = SnapshotMap.tryUpdate(map, (MapState) SnapshotRuntime.writable(stateValue, map, snapshotValue), storageRef, newValue);
            }
            SnapshotRuntime.release(snapshotValue, map);
        } while (!didChange);
        return removedAny;
    }

    @Override
    public final boolean add(Object object) {
        // Every kind calls ErrorHelper.unsupported and then throws, so nothing is ever added
        // through the view.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) object;
                ErrorHelper.unsupported();
                throw null;
            case 1:
                ErrorHelper.unsupported();
                throw null;
            default:
                ErrorHelper.unsupported();
                throw null;
        }
    }

    @Override
    public final boolean addAll(Collection element) {
        switch (this.kind) {
            case 0:
                ErrorHelper.unsupported();
                throw null;
            case 1:
                ErrorHelper.unsupported();
                throw null;
            default:
                ErrorHelper.unsupported();
                throw null;
        }
    }

    @Override
    public final void clear() {
        // Clearing any of the views clears the whole backing map.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        int kind = this.kind;
        SnapshotMap m = this.map;
        switch (kind) {
            case 0:
                {
                    // Kind 0 accepts only Map.Entry objects and rejects PersistentMapEntry
                    // instances unless they are also ImmutableEntry. A match needs the map's value
                    // for the key to equal the entry's value.
                    if (!(object instanceof Map.Entry) || object instanceof PersistentMapEntry && !(object instanceof ImmutableEntry)) {
                        return false;
                    }
                    Map.Entry entry = (Map.Entry) object;
                    return ListUtils2.areEqual(m.get(entry.getKey()), entry.getValue());
                }
            case 1:
                return m.containsKey(object);
            default:
                return m.containsValue(object);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        int kind = this.kind;
        SnapshotMap map = this.map;
        switch (kind) {
            case 0:
                {
                    Iterable iterable = elements;
                    // An empty collection is contained in any view, so true returns before
                    // iterating. Otherwise the first missing element returns false, and each
                    // element here must be a Map.Entry because it is cast first.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return true;
                    }
                    for (Object notContained : iterable) {
                        if (this.contains((Map.Entry) notContained)) {
                            continue;
                        }
                        return false;
                    }

                    return true;
                }
            case 1:
                {
                    Iterable iterable = elements;
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return true;
                    }
                    for (Object notContained : iterable) {
                        if (map.containsKey(notContained)) {
                            continue;
                        }
                        return false;
                    }

                    return true;
                }
            default:
                {
                    Iterable iterable = elements;
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return true;
                    }
                    for (Object notContained : iterable) {
                        if (map.containsValue(notContained)) {
                            continue;
                        }
                        return false;
                    }

                    return true;
                }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Every view iterates the entry set of the map in the current state; the trailing code
        // tells EntryIterator to yield entries (0), keys (1) or values (2), and 2 is passed for
        // every kind above 1.
        int kind = this.kind;
        SnapshotMap map = this.map;
        switch (kind) {
            case 0:
                return new EntryIterator(map, ((EntrySet) map.getState().map.entrySet()).iterator(), 0);
            case 1:
                return new EntryIterator(map, ((EntrySet) map.getState().map.entrySet()).iterator(), 1);
            default:
                return new EntryIterator(map, ((EntrySet) map.getState().map.entrySet()).iterator(), 2);
        }
    }

    @Override
    public final boolean remove(Object object) {
        int kind = this.kind;
        SnapshotMap m = this.map;
        switch (kind) {
            case 0:
                // Entries are filtered as in contains and then removed by key; success is judged
                // by map.remove returning non-null.
                if (object instanceof Map.Entry && (!(object instanceof PersistentMapEntry) || object instanceof ImmutableEntry)) {
                    if (m.remove(((Map.Entry) object).getKey()) != null) {
                        return true;
                    }
                }

                return false;
            case 1:
                // A key is removed directly, and the result is true only when map.remove returns
                // non-null.
                if (m.remove(object) != null) {
                    return true;
                }

                return false;
            default:
                {
                    boolean value = false;
                    // The values view scans entries in order for the first whose value equals
                    // object and removes that key only. One call drops at most one mapping: from
                    // {a=1, b=1}, remove(1) leaves exactly one of them.
                    Iterator iterator = m.entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!ListUtils2.areEqual(((Map.Entry) found).getValue(), object));

                    Map.Entry entry = (Map.Entry) found;
                    if (entry != null) {
                        m.remove(entry.getKey());
                        value = true;
                    }

                    return value;
                }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int kind = this.kind;
        SnapshotMap m = this.map;
        switch (kind) {
            case 0:
                {
                    boolean hadAny = false;
                    // The entries view takes each entry's key; its value is not compared. The
                    // result is true if any removal returned non-null.
                    for (Object entry : elements) {
                        if (m.remove(((Map.Entry) entry).getKey()) != null) {
                            hadAny = true;
                        }
                    }

                    return hadAny;
                }
            case 1:
                {
                    boolean hadAny = false;
                    for (Object element : elements) {
                        if (m.remove(element) != null) {
                            hadAny = true;
                        }
                    }

                    return hadAny;
                }
            default:
                {
                    boolean didRemove = false;
                    // The values view removes every mapping whose value is in the set in one
                    // rebuild, using the same retry loop as retainKeysOf with the test inverted.
                    Set value1 = ListUtils.toSet((Iterable) elements);
                    SnapshotMap map = this.map;
                    boolean didChange;
                    do {
                        MapBase current;
                        int storageRef;
                        synchronized (ErrorHelper.lock) {
                            MapState first = map.state;
                            MapState second = (MapState) SnapshotRuntime.current(first);
                            current = second.map;
                            storageRef = second.count;
                        }
                        MapBuilder builderValue = current.builder();
                        Iterator iterator = map.entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (!value1.contains(entry.getValue())) {
                                continue;
                            }

                            builderValue.remove(entry.getKey());
                            didRemove = true;
                        }

                        MapBase newValue = builderValue.build();
                        if (ListUtils2.areEqual(newValue, current)) {
                            return didRemove;
                        }

                        MapState stateValue = map.state;
                        SnapshotHandle snapshotValue;
                        synchronized (SnapshotRuntime.lock) {
                            snapshotValue = SnapshotRuntime.takeSnapshot();
                            didChange = SnapshotMap.tryUpdate(map, (MapState) SnapshotRuntime.writable(stateValue, map, snapshotValue), storageRef, newValue);
                        }
                        SnapshotRuntime.release(snapshotValue, map);
                    } while (!didChange);
                    return didRemove;
                }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int kind = this.kind;
        SnapshotMap snapshot = this.map;
        switch (kind) {
            case 0:
                {
                    Iterable entries = elements;
                    // The given entries are copied into a LinkedHashMap sized at least 16, so a
                    // repeated key keeps the last value seen.
                    int capacity = Capacity.of(Iterables.toList(entries));
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object entry : entries) {
                        linkedHashMap.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                    }

                    SnapshotMap map = snapshot;
                    boolean removedAny = false;
                    boolean didChange;
                    do {
                        MapBase gateValue;
                        int storageRef;
                        synchronized (ErrorHelper.lock) {
                            MapState first = map.state;
                            MapState second = (MapState) SnapshotRuntime.current(first);
                            gateValue = second.map;
                            storageRef = second.count;
                        }
                        MapBuilder builderValue = gateValue.builder();
                        Iterator iterator = map.entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // A mapping survives only if its key is among the given entries with
                            // an equal value. For example, retaining {a=1} from {a=1, b=2} drops
                            // b, and retaining {a=2} drops a too.
                            if (linkedHashMap.containsKey(entry.getKey()) && ListUtils2.areEqual(linkedHashMap.get(entry.getKey()), entry.getValue())) {
                                continue;
                            }
                            builderValue.remove(entry.getKey());
                            removedAny = true;
                        }

                        MapBase newValue = builderValue.build();
                        if (ListUtils2.areEqual(newValue, gateValue)) {
                            return removedAny;
                        }

                        MapState stateValue = map.state;
                        SnapshotHandle snapshotValue;
                        synchronized (SnapshotRuntime.lock) {
                            snapshotValue = SnapshotRuntime.takeSnapshot();
                            didChange = SnapshotMap.tryUpdate(map, (MapState) SnapshotRuntime.writable(stateValue, map, snapshotValue), storageRef, newValue);
                        }
                        SnapshotRuntime.release(snapshotValue, map);
                    } while (!didChange);
                    return removedAny;
                }
            case 1:
                // The keys view delegates to retainKeysOf.
                return this.retainKeysOf(elements);
            default:
                {
                    boolean value = false;
                    Set value1 = ListUtils.toSet((Iterable) elements);
                    SnapshotMap map = this.map;
                    boolean didChange;
                    do {
                        MapBase current;
                        int storageRef;
                        synchronized (ErrorHelper.lock) {
                            MapState first = map.state;
                            MapState second = (MapState) SnapshotRuntime.current(first);
                            current = second.map;
                            storageRef = second.count;
                        }
                        MapBuilder builderValue = current.builder();
                        Iterator iterator = map.entries.iterator();
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            // The values view keeps a mapping only if its value is in the given
                            // set, so an empty collection removes every mapping.
                            if (value1.contains(entry.getValue())) {
                                continue;
                            }
                            builderValue.remove(entry.getKey());
                            value = true;
                        }

                        MapBase newValue = builderValue.build();
                        if (ListUtils2.areEqual(newValue, current)) {
                            return value;
                        }

                        MapState stateValue = map.state;
                        SnapshotHandle snapshotValue;
                        synchronized (SnapshotRuntime.lock) {
                            snapshotValue = SnapshotRuntime.takeSnapshot();
                            didChange = SnapshotMap.tryUpdate(map, (MapState) SnapshotRuntime.writable(stateValue, map, snapshotValue), storageRef, newValue);
                        }
                        SnapshotRuntime.release(snapshotValue, map);
                    } while (!didChange);
                    return value;
                }
        }
    }

    @Override
    public final int size() {
        // Size and isEmpty report the backing map's own counts for every kind, since each mapping
        // gives exactly one entry, key or value.
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        return ListUtils2.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ListUtils2.toArray(this, array);
    }
}

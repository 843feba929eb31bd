// Stand-in for the set of state objects a snapshot wrote (Compose's MutableScatterSet of StateObject); size is
// kept as a field, as the callers read it.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ModifiedSet implements Iterable<Object> {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();
    public int size;

    public boolean add(Object item) {
        boolean added = items.add(item);
        size = items.size();
        return added;
    }

    public void addAll(ModifiedSet other) {
        items.addAll(other.items);
        size = items.size();
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public java.util.Set<Object> asSet() {
        return java.util.Collections.unmodifiableSet(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}

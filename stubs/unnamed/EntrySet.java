// Stand-in for kotlinx.collections.immutable's entry set of a PersistentMap: a read-only set of its entries.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class EntrySet extends AbstractSet implements PersistentMapEntry {
    private final Set entries;

    EntrySet(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean contains(Object o) {
        return entries.contains(o);
    }
}

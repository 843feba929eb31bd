// An enum's entries as a read-only list in declaration order (Kotlin's EnumEntries), as the settings pages'
// choosers read them: labels and the chosen position come from the same list.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ValueList extends AbstractList<Object> implements RandomAccess {
    private final Object[] entries;

    public ValueList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}

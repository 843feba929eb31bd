/*
 * Base list whose subclasses supply computeSize and getElementAt; size() is final and always
 * answers from computeSize, so subclasses cannot override it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList<Object> implements List<Object>, IndexedAccess {
    public AbstractIndexedList() {}

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public abstract Object getElementAt(int index);

    @Override
    public final Object remove(int index) {
        return getElementAt(index);
    }

    public AbstractIndexedList(int i) {}
}

package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** The iterator of a read-only list (Kotlin's {@code AbstractList.IteratorImpl}): walks it by index. */
public class g1 implements Iterator, MappedMarker {
    public final List list;
    public int index;

    public g1(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}

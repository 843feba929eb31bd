// Stand-in for androidx.core's ViewGroup.iterator(): walks the children of group in order; remove()
// takes the last returned child out of the group.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChildViewIterator implements Iterator {
    public ViewGroup group;
    public int index;

    @Override
    public final boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public final Object next() {
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public final void remove() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        group.removeViewAt(--index);
    }
}

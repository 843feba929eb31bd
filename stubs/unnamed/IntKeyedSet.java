// Stand-in for androidx.collection's MutableIntSet: a set of ints.
package unnamed;

import java.util.HashSet;

/**
 * Boxes each int, unlike the library's primitive slots.
 */
public final class IntKeyedSet {
    private final HashSet<Integer> set = new HashSet<>();

    public boolean add(int element) {
        return set.add(element);
    }

    public boolean remove(int element) {
        return set.remove(element);
    }

    public boolean contains(int element) {
        return set.contains(element);
    }

    public int getSize() {
        return set.size();
    }

    public void clear() {
        set.clear();
    }
}

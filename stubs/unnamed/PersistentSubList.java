// Stands in for kotlinx.collections.immutable's ImmutableList.SubList: a read-only view of a
// range of a list.
package unnamed;

import java.util.List;

public class PersistentSubList extends i1 {
    public PersistentSubList(List list, int fromIndex, int toIndex) {
        super(list, fromIndex, toIndex);
    }
}

// Stands in for kotlinx.collections.immutable's PersistentList.Builder: a mutable list that
// build() turns back into a persistent list.
package unnamed;

import java.util.Collection;

public interface PersistentListBuilder {
    boolean addAll(Collection elements);

    PersistentListBase build();
}

// Stands in for Compose runtime's OperationErrorContext: what a change-list operation reports about where it runs
// (the composition's stack of group trace items, newest first) when it fails.
package unnamed;

import java.util.List;

public interface Anchor2 {
    /** The trace items of the groups enclosing the failing operation; offset is the slot offset or null. */
    List getItems(Integer offset);

    /** Whether the context can report items at all. */
    boolean isReady();
}

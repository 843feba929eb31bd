// Stand-in for androidx.collection's set view over a scatter set (ScatterSet.asSet): it only holds the backing set.
package unnamed;

public class ObjectSet {
    public final Object backing;

    public ObjectSet(Object backing) {
        this.backing = backing;
    }

    /** Removes the element from the backing set; whether it was there. */
    public boolean remove(Object element) {
        return ((HandlerSet) backing).remove(element);
    }
}

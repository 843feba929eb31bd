// Stand-in for androidx.collection's set view over a scatter set (ScatterSet.asSet): it only holds the backing set.
package unnamed;

public class ObjectSet {
    public final Object backing;

    public ObjectSet(Object backing) {
        this.backing = backing;
    }
}

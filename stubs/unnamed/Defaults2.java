// Stands in for androidx.collection's shared empty scatter set (EmptyScatterSet) under the name the code
// reads it by: touching it is how the shortened build makes sure the collection defaults are loaded.
package unnamed;

public final class Defaults2 {
    private Defaults2() {
    }

    public static final AbandonSet DEFAULT_SCOPE = new AbandonSet();
}

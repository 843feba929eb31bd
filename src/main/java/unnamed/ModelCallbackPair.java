/*
 * Carries a SortableItem and its ModelCallback together in two final fields, both set once by the
 * constructor.
 */
package unnamed;

public final class ModelCallbackPair {
    public final SortableItem model;

    public final ModelCallback callback;

    public ModelCallbackPair(SortableItem model, ModelCallback callback) {
        this.model = model;
        this.callback = callback;
    }

}

package unnamed;

/**
 * One prefetch request of a lazy layout (Compose foundation's HandleAndRequestImpl): the item index, the
 * constraints it is to be measured with, the prefetch controller and metrics it was made with, and the callback
 * for when the item has been measured. The handle returned to the caller is the request itself.
 */
public final class PrefetchRequest implements PrefetchHandle {
    public final Slot controller;
    public final int index;
    public final StartupInitializer metrics;
    public final BodyLambda callback;
    public LayoutConstraints constraints;

    public PrefetchRequest(Slot controller, int index, StartupInitializer metrics, BodyLambda callback) {
        this.controller = controller;
        this.index = index;
        this.metrics = metrics;
        this.callback = callback;
    }
}

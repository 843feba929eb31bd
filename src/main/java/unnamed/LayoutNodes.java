package unnamed;

/**
 * Compose runtime's Updater (set, init) and foundation's Spacer under the names ScreenContentLambda
 * calls them by.
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    /** Updater.set: writes the value into the node through the setter when it differs from the remembered one. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ck1.J(setter, composer, value);
    }

    /** Updater.init: runs the block on the new node. */
    public static void run(ak0 block, Composer composer) {
        ck1.I(block, composer);
    }

    /**
     * Spacer(modifier): an empty layout that only takes the modifier's size. The layout stand-in
     * measures nothing, so no node is emitted for it.
     */
    public static void spacer(Composer composer, f61 modifier) {
    }

    /** Updater.set for a caller that holds the composer under its UiComposer name (it is always the one Composer). */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        set(setter, (Composer) composer, value);
    }

    /** Updater.init for a caller that holds the composer under its UiComposer name. */
    public static void run(ak0 block, UiComposer composer) {
        run(block, (Composer) composer);
    }
}

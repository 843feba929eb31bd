// Compose's Updater.set / Updater.init and Spacer under the names the root restart dialog calls them by.
package unnamed;

public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set: writes value into the emitted node through setter when it is new or changed. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        ck1.J(setter, (xk0) composer, value);
    }

    /** Updater.init: runs block on the newly created node. */
    public static void apply(ak0 block, UiComposer composer) {
        ck1.I(block, (xk0) composer);
    }

    /** Spacer(modifier). */
    public static void spacer(UiComposer composer, f61 modifier) {
        FlipStatusUtilsKt.saveSnapshotState((xk0) composer, modifier);
    }

    /**
     * DelegatableNode.invalidateSemantics: asks for the node's semantics to be collected again. The stand-in
     * keeps no semantics tree, so there is nothing to redo.
     */
    public static void invalidateSemantics(ModifierNode node) {
    }
}

package unnamed;

/**
 * Compose's Updater under the name PresetNameDialog calls it by: set writes a value into the current
 * node through a setter when it is new or changed (ck1.J), apply runs an init block on a new node
 * (ck1.I).
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        ck1.J(setter, (xk0) composer, value);
    }

    public static void apply(NodeAction block, UiComposer composer) {
        ck1.I(block, (xk0) composer);
    }
}

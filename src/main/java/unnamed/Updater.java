package unnamed;

/** Compose runtime's Updater (set, init) under the name the list preview calls it by: the same as LayoutNodes. */
public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        LayoutNodes.set(setter, composer, value);
    }

    public static void init(ak0 block, Composer composer) {
        LayoutNodes.run(block, composer);
    }
}

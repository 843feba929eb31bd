package unnamed;

/**
 * Compose's Updater under the name ContentRenderer calls it by (ck1's J and I): set writes a value
 * into the node being emitted through a setter when it is new or changed, init runs a block on a
 * newly created node.
 */
public final class Animations2 {
    private Animations2() {
    }

    public static void set(NodeSetter setter, xk0 composer, Object value) {
        ck1.J(setter, composer, value);
    }

    public static void init(ak0 block, xk0 composer) {
        ck1.I(block, composer);
    }
}

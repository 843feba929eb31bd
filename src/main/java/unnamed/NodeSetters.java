package unnamed;

/**
 * ComposeUiNode's constructor and property setters (see zq, ThemeDefaults2) under the names more callers read
 * them by. The setters store their value in the layout-node stand-in.
 */
public final class NodeSetters {
    private NodeSetters() {
    }

    public static final tr nodeFactory = zq.b;
    public static final NodeSetter SET_POLICY = zq.f, SET_MEASURE_POLICY = zq.f, setMeasurePolicy = zq.f;
    public static final NodeSetter SET_LOCALS = zq.e, setLocalMap = zq.e;
    public static final NodeSetter SET_HASH = zq.g, SET_KEY_HASH = zq.g, setCompositeKeyHash = zq.g;
    public static final NodeSetter SET_MODIFIER = zq.d, setModifier = zq.d;
    /** The init block run on a new node (applies the deferred key hash; nothing to set up here). */
    public static final ak0 setCompositeKey = zq.h;
    public static final NodeAction HASH_ACTION = ExtraSpec.w;

    /** The node constructor typed as NodeConstructor (a new layout node, like nodeFactory). */
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.DEFAULT;

    // The init block under the name the list preview reads it by (the same as setCompositeKey).
    public static final ak0 INIT_NODE = zq.h;
}

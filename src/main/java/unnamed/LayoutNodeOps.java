package unnamed;

/**
 * ComposeUiNode's constructor and property setters under the names ScreenContentLambda reads them by:
 * the same setters as NodeSetters (zq); APPLY_PENDING is the init block run on a new node.
 */
public final class LayoutNodeOps {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final ak0 APPLY_PENDING = NodeSetters.setCompositeKey;

    private LayoutNodeOps() {
    }
}

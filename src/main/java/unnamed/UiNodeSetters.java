package unnamed;

/**
 * ComposeUiNode.Companion (layout-node constructor, property setters and the initializer block) under the names
 * the settings page reads: the same values as NodeSetters.
 */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeSetters.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
    public static final NodeSetter setModifier = NodeSetters.setModifier;
    public static final ak0 initializer = NodeSetters.setCompositeKey;

    // The same values under the names CornerInsetComposable reads them by.
    public static final NodeConstructor CONSTRUCTOR = constructor;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCAL_MAP = setLocalMap;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final ak0 INIT_BLOCK = initializer;
}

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
}

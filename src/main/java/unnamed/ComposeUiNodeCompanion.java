package unnamed;

/**
 * ComposeUiNode.Companion (the layout-node constructor and property setters a layout composable
 * emits its node with) under the names ContentRenderer reads: the same values as NodeSetters.
 */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    public static final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetters.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
    /** The init block run on a new node (ApplyOnDeactivatedNodeAssertion; nothing to check here). */
    public static final ak0 applyOnDeactivatedNodeAssertion = NodeSetters.setCompositeKey;
    public static final NodeSetter setModifier = NodeSetters.setModifier;
}

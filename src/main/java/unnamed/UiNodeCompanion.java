// ComposeUiNode.Companion (the layout-node constructor and property setters a layout composable emits its node
// with) under the names the root restart dialog reads: the same values as NodeSetters.
package unnamed;

public final class UiNodeCompanion {
    private UiNodeCompanion() {
    }

    public static final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    public static final NodeSetter setLocalMap = NodeSetters.setLocalMap;
    public static final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
    public static final NodeAction applyKeyHash = NodeSetters.HASH_ACTION;
    public static final NodeSetter setModifier = NodeSetters.setModifier;

    /** The companion object itself: the settings page reads it only for its null check. */
    public static final UiNodeCompanion COMPANION = new UiNodeCompanion();
}

/*
 * Carries a clickable's seven settings as final values. createNode builds a fresh
 * AutofillToggleItem from them, and updateNode pushes the same seven values into an existing node
 * through its update method. equals and hashCode cover all seven, so two elements built from equal
 * inputs and the same onClick instance compare equal and hash alike.
 */
package unnamed;

/**
 * Compose foundation's ClickableElement under the name ComposeLambdaBlock gives it: makes the clickable node
 * (AutofillToggleItem, a ClickableNode on Base, the AbstractClickableNode) and hands it the new properties on update.
 */
public final class ShapeDrawer extends ModifierElement2 {
    public final CoroutineDelegate interactionSource;
    public final AnimationSpecFactory indicationNodeFactory;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Padding2 role;
    public final Producer onClick;

    /**
     * Stores each argument as given; none is checked for null here.
     */
    public ShapeDrawer(CoroutineDelegate interactionSource, AnimationSpecFactory indicationNodeFactory,
            boolean useLocalIndication, boolean enabled, String onClickLabel, Padding2 role, Producer onClick) {
        this.interactionSource = interactionSource;
        this.indicationNodeFactory = indicationNodeFactory;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Returns a new node on each call; the element keeps no reference to it.
     */
    @Override
    public ModifierNode createNode() {
        return new AutofillToggleItem(interactionSource, indicationNodeFactory, useLocalIndication, enabled,
                onClickLabel, role, onClick);
    }

    /**
     * The node must be an AutofillToggleItem, as createNode makes; any other node type throws
     * ClassCastException at the cast.
     */
    @Override
    public void updateNode(ModifierNode node) {
        ((AutofillToggleItem) node).update(interactionSource, indicationNodeFactory, useLocalIndication, enabled,
                onClickLabel, role, onClick);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class test, so null or an object of any other type is unequal.
        if (other == null || other.getClass() != ShapeDrawer.class) {
            return false;
        }
        ShapeDrawer element = (ShapeDrawer) other;
        // onClick is compared by identity, as the library does.
        return ActionConstants.areEqual(interactionSource, element.interactionSource)
                && ActionConstants.areEqual(indicationNodeFactory, element.indicationNodeFactory)
                && useLocalIndication == element.useLocalIndication && enabled == element.enabled
                && ActionConstants.areEqual(onClickLabel, element.onClickLabel)
                && ActionConstants.areEqual(role, element.role) && onClick == element.onClick;
    }

    @Override
    public int hashCode() {
        // A null reference adds 0 at its step, and each step multiplies the running value by 31
        // before adding the next field.
        int result = interactionSource != null ? interactionSource.hashCode() : 0;
        result = result * 31 + (indicationNodeFactory != null ? indicationNodeFactory.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(useLocalIndication);
        result = result * 31 + Boolean.hashCode(enabled);
        result = result * 31 + (onClickLabel != null ? onClickLabel.hashCode() : 0);
        result = result * 31 + (role != null ? role.hashCode() : 0);
        return result * 31 + onClick.hashCode();
    }
}

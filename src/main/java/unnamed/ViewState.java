/*
 * A modifier element that holds scroll settings. createState builds a new ScrollNode from them,
 * and applyState pushes the same values into an existing node, passing null for three other
 * parameters. equals and hashCode both cover target, axis, enabled, reverse and interactionSink.
 */
package unnamed;

final class ViewState extends ModifierElement2 {
    public ScrollableController target;
    public Orientation2 axis;
    public boolean enabled;
    public boolean reverse;
    public InteractionSource interactionSink;

    public ViewState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        return ActionConstants.areEqual(this.target, viewState.target) && this.axis == viewState.axis && this.enabled == viewState.enabled && this.reverse == viewState.reverse && ActionConstants.areEqual(this.interactionSink, viewState.interactionSink);
    }

    @Override // unnamed.ModifierElement2
    public final ModifierNode createState() {
        return new ScrollNode(null, null, this.interactionSink, this.axis, null, this.target, this.enabled, this.reverse);
    }

    @Override // unnamed.ModifierElement2
    public final void applyState(ModifierNode modifierNode) {
        ((ScrollNode) modifierNode).update(null, null, this.interactionSink, this.axis, null, this.target, this.enabled, this.reverse);
    }

    @Override
    public final int hashCode() {
        // A null target or axis makes hashCode throw NullPointerException; 961 is 31 squared, the
        // multiplier applied around each boolean.
        int i = this.target.hashCode() * 31;
        int e = Assertions.hashBooleanInto(Assertions.hashBooleanInto((this.axis.hashCode() + i) * 961, 31, this.enabled), 961, this.reverse);
        InteractionSource sink = this.interactionSink;
        // A null interactionSink contributes 0 to the hash.
        return (e + (sink != null ? sink.hashCode() : 0)) * 31;
    }
}

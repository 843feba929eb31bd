/*
 * Handles measuring for a layout modifier node by passing every request to the node's
 * measureModifier. It passes itself as the outer wrapper and, as the inner one, the wrapper that
 * findWrapped returns from the node's wrappedCoordinator. measure stores the modifier's result on
 * this wrapper and returns the wrapper itself, while the four intrinsic queries return the
 * modifier's number without storing it.
 */
package unnamed;

public final class IntrinsicMeasureWrapper extends LayoutNodeWrapper {
    /**
     * measure and the four intrinsic methods read measureModifier and wrappedCoordinator from this
     * node on each call, so a new coordinator changes which wrapper is measured next.
     */
    public final LayoutModifierNode modifierNode;

    public IntrinsicMeasureWrapper( LayoutModifierNode node) {
        // The field is assigned right after the super call; the superclass constructor does not
        // read it.
        super(node);
        this.modifierNode = node;
    }

    @Override

    public final int calculateAlignmentLine(Density2 density) {
        // The base routine computes the value, and the same value is recorded with the density and
        // returned unchanged.
        int base = Base.calculateAlignmentLine(this, density);
        AlignmentLines.record(base, density);

        return base;
    }

    @Override

    public final Placeable measure(long constraints) {

        // Constraints are applied before they are checked and before the modifier runs, so they
        // are already in place on this wrapper when the modifier measures it.
        this.applyConstraints(constraints);

        ConstraintsKt.check(constraints);

        MeasureModifier measureModifier = modifierNode.measureModifier;

        NodeCoordinator2 coordinator = modifierNode.wrappedCoordinator;
        // getClass() works only as a null check: a missing coordinator or wrapped wrapper throws
        // NullPointerException here instead of inside the modifier.
        coordinator.getClass();
        LayoutNodeWrapper layoutNodeWrapper = coordinator.findWrapped();
        layoutNodeWrapper.getClass();

        LayoutNodeWrapper.setMeasureResult(this,
                measureModifier.measure(this, layoutNodeWrapper, constraints));

        return this;
    }

    /**
     * Each intrinsic query finds the inner wrapper again on every call and keeps no cached answer.
     */
    @Override public final int minIntrinsicWidth(int height) {
        LayoutModifierNode node = modifierNode;
        MeasureModifier intrinsicMeasureScope = node.measureModifier;
        NodeCoordinator2 wrapped = node.wrappedCoordinator;
        wrapped.getClass();
        LayoutNodeWrapper wrappedNext = wrapped.findWrapped();
        wrappedNext.getClass();
        return intrinsicMeasureScope.minIntrinsicWidth(this, wrappedNext, height);
    }


    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifierNode node = modifierNode;
        MeasureModifier intrinsicMeasureScope = node.measureModifier;
        NodeCoordinator2 prevNode = node.wrappedCoordinator;
        prevNode.getClass();
        LayoutNodeWrapper wrapped = prevNode.findWrapped();
        wrapped.getClass();
        return intrinsicMeasureScope.minIntrinsicHeight(this, wrapped, width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifierNode node = modifierNode;
        MeasureModifier intrinsicMeasureScope = node.measureModifier;
        NodeCoordinator2 prevNode = node.wrappedCoordinator;
        prevNode.getClass();
        LayoutNodeWrapper wrapped = prevNode.findWrapped();
        wrapped.getClass();
        return intrinsicMeasureScope.maxIntrinsicHeight(this, wrapped, width);
    }


    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifierNode node = modifierNode;
        MeasureModifier intrinsicMeasureScope = node.measureModifier;
        NodeCoordinator2 prevNode = node.wrappedCoordinator;
        prevNode.getClass();
        LayoutNodeWrapper wrapped = prevNode.findWrapped();
        wrapped.getClass();
        return intrinsicMeasureScope.maxIntrinsicWidth(this, wrapped, height);
    }

}

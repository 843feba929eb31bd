// Stands in for Compose foundation's Box measure policy (BoxMeasurePolicy): how the children are aligned and whether
// the incoming minimum constraints are passed on to them. The layout stand-in measures nothing.
package unnamed;

public final class LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}

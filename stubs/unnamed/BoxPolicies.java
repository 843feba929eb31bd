// Stand-in for Compose foundation's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package unnamed;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        // Returns a new policy on every call, unlike Compose, which reuses cached policies for its
        // standard alignments.
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}

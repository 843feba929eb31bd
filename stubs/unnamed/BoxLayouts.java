// Stand-in for Compose foundation's Box(modifier) with no content (the same stand-in as HostFlags.box): nothing is
// laid out or drawn here.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void emptyBox(f61 modifier, Composer composer, int changed) {
    }

    /** The same Box(modifier) under the name other files call it by. */
    public static void box(f61 modifier, Composer composer, int changed) {
        emptyBox(modifier, composer, changed);
    }

    /** Box's measure policy for the alignment (maybeCachedBoxMeasurePolicy), as BoxPolicies.boxPolicy. */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }
}

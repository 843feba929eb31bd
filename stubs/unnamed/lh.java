// Compose foundation's Box helpers under the short name the code uses: d is the box measure policy for an
// alignment, a an empty Box. Nothing is measured or emitted here.
package unnamed;

public final class lh {
    private lh() {
    }

    /** The measure policy of a Box (contentAlignment, propagateMinConstraints). */
    public static final class BoxPolicy implements g41 {
        public final Object alignment;
        public final boolean propagateMinConstraints;

        BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }

    public static g41 d(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void a(f61 modifier, xk0 composer, int changed) {
    }
}

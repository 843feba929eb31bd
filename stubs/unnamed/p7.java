// Compose foundation's Spacer measure policy under the short name the code uses: j measures to the constraints'
// minimum with no content. Nothing is measured here.
package unnamed;

public final class p7 {
    private p7() {
    }

    public static final g41 j = new g41() {
        @Override
        public String toString() {
            return "SpacerMeasurePolicy";
        }
    };

    /** The small top bar's measure policy; nothing is measured here. */
    public static final g41 k = new g41() {
        @Override
        public String toString() {
            return "TopAppBarMeasurePolicy";
        }
    };
}

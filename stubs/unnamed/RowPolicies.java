// Stand-in for Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(Object horizontalArrangement, VerticalAlignment verticalAlignment,
            UiComposer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }

    /** rowMeasurePolicy under the name the card body's footer row calls it by. */
    public static RowPolicy rowPolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment,
            UiComposer composer, int changed) {
        return create(horizontalArrangement, verticalAlignment, composer, changed);
    }
}

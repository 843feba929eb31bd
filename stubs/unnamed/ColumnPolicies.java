// Stand-in for Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
package unnamed;

/**
 * Builds a fresh policy on every call, ignoring composer and changed, unlike Compose, which
 * remembers the policy in the composition.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(Object verticalArrangement, HorizontalAlignment horizontalAlignment,
            UiComposer composer, int changed) {
        return new ColumnPolicy(verticalArrangement, horizontalAlignment);
    }
}

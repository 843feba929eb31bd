// Stands in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat as an embedded view's delegate reads it:
// whether nodes are being hidden from accessibility, the traversal-before/after maps (semantics id -> id, -1 when
// none) and the extra-data keys the traversal targets are reported under.
package unnamed;

public final class AccessibilityController {
    public final IntIntTable traversalBefore = new IntIntTable();
    public final IntIntTable traversalAfter = new IntIntTable();
    public final String traversalBeforeKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String traversalAfterKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    public boolean hidingNodes;

    public boolean isHidingNodes() {
        return hidingNodes;
    }
}

package unnamed;

/**
 * Compose UI's SemanticsActions keys that the lazy-layout scroll semantics node sets, under the
 * field names that node uses: ScrollToEnd is ScrollToIndex.
 */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static final AccessibilityKey ScrollToEnd = new AccessibilityKey("ScrollToIndex", 0);
    public static final AccessibilityKey ScrollBy = new AccessibilityKey("ScrollBy", 0);
}

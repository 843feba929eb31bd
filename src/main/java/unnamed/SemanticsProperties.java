package unnamed;

/**
 * Compose UI's SemanticsProperties keys that the lazy-layout scroll semantics node sets, under the
 * field names that node uses: ScrollToStart is IndexForKey (the key-to-index mapping), Size is
 * CollectionInfo; IsTraversalGroup is set by DrawHelper.applyTo.
 */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static final AccessibilityKey ScrollToStart = new AccessibilityKey("IndexForKey");
    public static final AccessibilityKey VerticalAxisRange = new AccessibilityKey("VerticalScrollAxisRange", 0);
    public static final AccessibilityKey HorizontalAxisRange = new AccessibilityKey("HorizontalScrollAxisRange", 0);
    public static final AccessibilityKey Size = new AccessibilityKey("CollectionInfo", 0);
    public static final AccessibilityKey IsTraversalGroup = new AccessibilityKey("IsTraversalGroup");
}

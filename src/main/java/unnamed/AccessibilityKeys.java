package unnamed;

/** The semantics key a test-tag node writes its string under (Compose's SemanticsProperties.TestTag). */
public final class AccessibilityKeys {
    /** Not important for accessibility; on merge the parent's tag is kept. */
    public static final AccessibilityKey key = new AccessibilityKey("TestTag", false, SemanticsMergePolicy.keepParent);

    private AccessibilityKeys() {
    }
}

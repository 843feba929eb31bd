/*
 * Declares two shared AccessibilityKey constants, each built from a name, a boolean flag and a
 * SemanticsMergePolicy member.
 */
package unnamed;

public abstract class SemanticsKeys {
    public static final AccessibilityKey testTagsAsResourceId =
            new AccessibilityKey("TestTagsAsResourceId", false, SemanticsMergePolicy.keepParent);
    public static final AccessibilityKey accessibilityClassName =
            new AccessibilityKey("AccessibilityClassName", true, SemanticsMergePolicy.keepFirst);
}

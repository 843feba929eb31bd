// Stands in for Compose UI's Modifier.testTag(tag): only semantics read it, and none are collected here.
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    public static <T extends f61> T testTag(T modifier, String tag) {
        return modifier;
    }
}

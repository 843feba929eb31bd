// Stands in for Compose UI's Modifier.semantics(mergeDescendants, properties): the stand-in collects no semantics,
// so the chain is returned as it is and the properties block is not run.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static <T extends f61> T semantics(T modifier, boolean mergeDescendants, Object properties) {
        return modifier;
    }
}

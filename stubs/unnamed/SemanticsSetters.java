// Stand-in for the Compose UI semantics property setter a drop-shadow node uses: it records its shadow under the
// "Shadow" property of the semantics receiver.
package unnamed;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void set(Widget receiver, ShadowSpec shadow) {
        receiver.set("Shadow", shadow);
    }
}

// Stands in for the composition local DispatchTask2 kind 4 reads through its node (which local is not known); its
// default is null.
package unnamed;

public final class ValueGetter {
    public static final CompositionLocal INSTANCE = new CompositionLocal(() -> null);

    private ValueGetter() {
    }
}

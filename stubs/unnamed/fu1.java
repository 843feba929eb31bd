// Compose runtime's LocalSaveableStateRegistry under the short name the code uses: a; none by default.
package unnamed;

public final class fu1 {
    private fu1() {
    }

    public static final CompositionLocal a = new CompositionLocal(() -> null);
}

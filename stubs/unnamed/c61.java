// Stands in for Compose UI's Modifier.Companion, the empty modifier: a is its one instance.
package unnamed;

public final class c61 implements ModifierChain {
    public static final c61 a = new c61();

    private c61() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

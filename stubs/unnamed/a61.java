// Stands in for Compose's ProvidableCompositionLocal under the short name a61, with the four locals that
// ComposableSlotLambda provides (a, b: its two u42 values, c: its items, d: its keys). a(value) is provides(value).
// Their defaults are not in the first commit (no default: a read without a provider gives null).
package unnamed;

public final class a61 extends CompositionLocal {
    public static final a61 a = new a61();
    public static final a61 b = new a61();
    public static final a61 c = new a61();
    public static final a61 d = new a61();

    private a61() {
        super(null);
    }

    public final ProvidedValue a(Object value) {
        return provides(value);
    }
}

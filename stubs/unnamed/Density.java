// Stands in for Compose UI's LayoutDirection (androidx.compose.ui.unit.LayoutDirection), the name most
// files give it. The two values are av0 instances (av0 is the same class under its short name), so
// Density.Ltr == av0.Ltr and either name can hold them.
package unnamed;

public abstract class Density {
    public static final Density Ltr = new av0("Ltr", 0);
    public static final Density Rtl = new av0("Rtl", 1);

    private final String name;
    private final int ordinal;

    Density(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }

    public final String name() {
        return name;
    }

    public static Density[] values() {
        return new Density[] {Ltr, Rtl};
    }

    @Override
    public final String toString() {
        return name;
    }
}

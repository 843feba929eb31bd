// Stands in for Compose UI's LayoutDirection under its short name; the values are those of Density.
package unnamed;

public final class av0 extends Density {
    public static final av0 Ltr = (av0) Density.Ltr;
    public static final av0 Rtl = (av0) Density.Rtl;

    av0(String name, int ordinal) {
        super(name, ordinal);
    }
}

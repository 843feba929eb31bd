package unnamed;

/** ComposeUiNode's setters under the short names ThemeDefaults2 reads (u policy, v locals, t key hash, s modifier). */
public final class VariantSpec extends NodeSetter {
    public static final VariantSpec u = new VariantSpec(0);
    public static final VariantSpec v = new VariantSpec(1);
    public static final VariantSpec t = new VariantSpec(2);
    public static final VariantSpec s = new VariantSpec(3);

    public VariantSpec(int kind) {
        super(kind);
    }
}

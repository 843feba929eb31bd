package unnamed;

/**
 * These are shared style constants. FIRST to FOURTH_VARIANT map to u, v, t and s in that order.
 */
public final class ThemeDefaults2 {
    public static final ThemeDefaults2 INSTANCE = new ThemeDefaults2();
    public static final Brush2 BRUSH = Brush2.o;
    public static final StyleSpec STYLE = StyleSpec.r;
    public static final VariantSpec FIRST_VARIANT = VariantSpec.u;
    public static final VariantSpec SECOND_VARIANT = VariantSpec.v;
    public static final VariantSpec THIRD_VARIANT = VariantSpec.t;
    public static final VariantSpec FOURTH_VARIANT = VariantSpec.s;
    public static final ExtraSpec EXTRA = ExtraSpec.w;
}

package unnamed;

/**
 * ComposeUiNode's node constructor (BRUSH) and setters: FIRST to FOURTH_VARIANT (u, v, t and s in that
 * order) set the measure policy, composition locals, key hash and modifier; EXTRA applies a deferred reuse.
 */
public final class ThemeDefaults2 {
    public static final ThemeDefaults2 INSTANCE = new ThemeDefaults2();
    public static final Brush2 BRUSH = Brush2.o;
    public static final Brush2 STYLE = Brush2.r;
    public static final VariantSpec FIRST_VARIANT = VariantSpec.u;
    public static final VariantSpec SECOND_VARIANT = VariantSpec.v;
    public static final VariantSpec THIRD_VARIANT = VariantSpec.t;
    public static final VariantSpec FOURTH_VARIANT = VariantSpec.s;
    public static final ExtraSpec EXTRA = ExtraSpec.w;

    // The same node constructor and setters under the names other files read them by.
    public static final Brush2 primaryShape = BRUSH, CONSTRUCTOR = BRUSH, constructor = BRUSH;
    public static final VariantSpec tertiaryColors = FIRST_VARIANT, SET_POLICY = FIRST_VARIANT, setMeasurePolicy = FIRST_VARIANT;
    public static final VariantSpec secondaryColors = SECOND_VARIANT, SET_LOCALS = SECOND_VARIANT, setLocals = SECOND_VARIANT;
    public static final VariantSpec surfaceColors = THIRD_VARIANT, SET_HASH = THIRD_VARIANT, setKeyHash = THIRD_VARIANT;
    public static final VariantSpec primaryColors = FOURTH_VARIANT, SET_MODIFIER = FOURTH_VARIANT, setModifier = FOURTH_VARIANT;
    public static final ExtraSpec elevation = EXTRA, APPLY_HASH = EXTRA, applyDeferred = EXTRA;
}

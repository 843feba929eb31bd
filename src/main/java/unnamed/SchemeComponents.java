package unnamed;

/**
 * Static holder the shortened build merged under this name; here the colour specs a scheme resolves its roles
 * with (material-color-utilities' ColorSpecs.get(specVersion)).
 */
public abstract class SchemeComponents {
    public static final ToneSpecs RESOLVER_2021 = ToneSpecs.legacy;
    public static final ToneSpecs RESOLVER_2025 = ToneSpecs.latest;

    /** A divider composable (SwitchInvokeAdapter case 2 restarts it). Body not in the first commit: emits nothing. */
    public static void renderDivider(UiModifier modifier, ActionHandle handle, ContentLambda content,
            UiComposer composer, int changed) {
    }
}

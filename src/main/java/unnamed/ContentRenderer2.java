package unnamed;

/**
 * Panel composables of the settings app that ComposableInvoker and SwitchInvokeAdapter (cases 6, 7)
 * restart. Their bodies are not in the first commit, so they emit nothing.
 */
public final class ContentRenderer2 {
    private ContentRenderer2() {
    }

    /** Body not in the first commit: emits nothing. */
    public static void render(String title, boolean checked, ModifierData data, c61 modifier,
            BodyLambdaWithArgs content, Producer onClick, UiComposer composer, int changed) {
    }

    /** Body not in the first commit: emits nothing. */
    public static void renderPanel(UiModifier modifier, ModifierData segments, BodyLambda template,
            UiComposer composer, int changed, int defaults) {
    }

    /** Body not in the first commit: emits nothing. */
    public static void renderPanelHeader(ModifierData position, UiModifier modifier, ContentLambda panelLabel,
            UiComposer composer, int changed) {
    }
}

package unnamed;

/**
 * Composables shared by the settings screens: Compose animation's updateTransition under the name
 * PanelLayoutComposable gives it, and the fixed list items MultiStepLambda adds to the runtime status page.
 */
public final class SharedComposables {
    private SharedComposables() {
    }

    /**
     * The runtime status page's fixed items (MultiStepLambda): the section titles "本机" above the store's card,
     * "系统截图" above the screenshot's row and "系统框架" above the system policy card. GUESS by their texts and
     * order: they are ContentRenderer 14, 15 and 16.
     */
    public static final ComposableLambdaImpl topItem = new ComposableLambdaImpl(0, false, new ContentRenderer(14));

    public static final ComposableLambdaImpl middleItem = new ComposableLambdaImpl(0, false, new ContentRenderer(15));

    public static final ComposableLambdaImpl bottomItem = new ComposableLambdaImpl(0, false, new ContentRenderer(16));

    /**
     * updateTransition(targetState, label): the transition remembered at this position, made on the
     * first pass with the target as its initial state, then sent to the current target.
     */
    public static ComposeState rememberState(Object targetState, String label, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new ComposeState(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        ComposeState transition = (ComposeState) remembered;
        transition.animateTo(targetState);
        return transition;
    }
}

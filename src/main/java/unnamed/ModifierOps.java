package unnamed;

/**
 * Compose foundation's verticalScroll / rememberScrollState and Modifier.focusRequester under the
 * names PresetNameDialog calls them by. The stand-in pipeline delivers no input, so the modifiers
 * return the chain unchanged; the scroll state is remembered at the composer's position.
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** Modifier.verticalScroll(state). */
    public static ModifierChain scrollable(ModifierChain modifier, SwipeController scrollState) {
        return modifier;
    }

    /** rememberScrollState(): a scroll state at offset 0, kept across recompositions. */
    public static SwipeController rememberScroll(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new SwipeController(0);
            composer.updateRememberedValue(remembered);
        }
        return (SwipeController) remembered;
    }

    /** Modifier.focusRequester(requester). */
    public static ModifierChain withFocusRequester(ModifierChain modifier, IconState focusRequester) {
        return modifier;
    }
}

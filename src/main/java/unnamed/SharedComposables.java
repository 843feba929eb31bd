package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composables shared by the settings screens: Compose animation's updateTransition under the name
 * PanelLayoutComposable gives it, and the fixed list items MultiStepLambda adds to the settings list.
 */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** The fixed top item of the settings list. Body not in the first commit: emits nothing. */
    public static final ComposableLambdaImpl topItem =
            new ComposableLambdaImpl(0, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE);

    /** The fixed item between the module rows and the footer. Body not in the first commit: emits nothing. */
    public static final ComposableLambdaImpl middleItem =
            new ComposableLambdaImpl(0, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE);

    /** The fixed item after the footer. Body not in the first commit: emits nothing. */
    public static final ComposableLambdaImpl bottomItem =
            new ComposableLambdaImpl(0, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE);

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

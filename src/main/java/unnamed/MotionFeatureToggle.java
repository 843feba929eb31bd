package unnamed;

/**
 * Compose runtime's rememberComposableLambda under the name the panel cards (PanelRenderer) call it by: the same
 * function as CommonUtils.rememberLambda, to which it forwards.
 */
public final class MotionFeatureToggle {
    private MotionFeatureToggle() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, UiComposer composer) {
        return CommonUtils.rememberLambda(key, block, composer);
    }
}

package unnamed;

import java.util.List;

/** The root panel composable that ResumableState restarts. */
public final class RootPanel {
    private RootPanel() {
    }

    /**
     * renderRootPanel(spec, items, index, body, flag, panelState, scale, producer, options, otherProducer,
     * enabled, otherBody, composer, changed), typed from ResumableState, its restart lambda. Its body is not
     * in the first commit, so it emits nothing.
     */
    public static void renderRootPanel(AnimSpec spec, List items, int index, BodyLambda body, boolean flag,
            RootPanelState panelState, float scale, Producer producer, PanelOptions options, Producer otherProducer,
            boolean enabled, BodyLambda otherBody, ComposerHandle composer, int changed) {
    }
}

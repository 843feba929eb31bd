package unnamed;

/**
 * Stand-in for miuix's Scaffold composable (the name ContentRecomposer calls it by): top bar,
 * bottom bar, floating action button (with its position), floating toolbar (with its position),
 * snackbar host, popup host, container colour, content window insets and the content, which takes
 * the padding the bars leave. The composition stand-in lays nothing out: each slot runs once, the
 * content with zero padding.
 */
public final class FieldChangeTracker {
    private FieldChangeTracker() {
    }

    public static void content(Modifier2 modifier, ek0 topBar, ek0 bottomBar, ek0 floatingActionButton,
            int floatingActionButtonPosition, ek0 floatingToolbar, int floatingToolbarPosition, ek0 snackbarHost,
            ek0 popupHost, long containerColor, IntrinsicSizeProvider contentWindowInsets, aq content,
            xk0 composer, int changed, int defaults) {
        ek0[] bars = {topBar, bottomBar, floatingActionButton, floatingToolbar, snackbarHost, popupHost};
        for (ek0 bar : bars) {
            if (bar != null) {
                bar.g(composer, 0);
            }
        }
        if (content != null) {
            content.f(new PaddingValues(0f, 0f, 0f, 0f), composer, 0);
        }
    }
}

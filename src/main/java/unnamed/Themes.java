package unnamed;

/**
 * The app theme accessors under the name Themes: colors is the app palette in effect where the caller
 * composes (WrappersContext.current); instance is the companion object the inlined layout code
 * null-checks.
 */
public final class Themes {
    public static final Themes instance = new Themes();

    private Themes() {
    }

    public static WrappersContext colors(UiComposer composer) {
        return WrappersContext.current(composer);
    }
}

package unnamed;

/**
 * The composition locals of the settings app's theme: the palette (read by current) and the
 * preview flag ACTIVE (false unless a preview provides true).
 */
public final class LocalContext {
    public static final CompositionLocal ACTIVE = new CompositionLocal(() -> Boolean.FALSE);

    private LocalContext() {
    }

    /** The palette in effect where the caller composes. */
    public static WrappersContext current(UiComposer composer) {
        return WrappersContext.current(composer);
    }
}

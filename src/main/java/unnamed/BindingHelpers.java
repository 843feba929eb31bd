package unnamed;

/** The restore step of Compose's AutoSaver (the saved value is the value), as BindingPresets passes it to newBinding. */
public final class BindingHelpers {
    private BindingHelpers() {
    }

    public static final BodyLambda DEFAULT_ACTION = saved -> saved;
}

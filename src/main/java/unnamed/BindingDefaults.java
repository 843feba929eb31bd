package unnamed;

/** The save step of Compose's AutoSaver (the value is saved as it is), as BindingPresets passes it to newBinding. */
public final class BindingDefaults {
    private BindingDefaults() {
    }

    public static final ek0 DEFAULT_BLOCK = (scope, value) -> value;
}

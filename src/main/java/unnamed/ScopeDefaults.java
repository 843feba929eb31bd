package unnamed;

/** Defaults of the project's coroutine-context copy: DEFAULT is the empty context. */
public final class ScopeDefaults {
    public static final LayoutModifierChain DEFAULT = EmptyScope.INSTANCE;

    private ScopeDefaults() {
    }
}

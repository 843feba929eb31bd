package unnamed;

/** kotlinx.coroutines' {@code MutableStateFlow(value)} factory, under the code's name. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ListenerScope createScope(Object initial) {
        return new ListenerScope(initial);
    }
}

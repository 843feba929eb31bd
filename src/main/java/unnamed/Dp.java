package unnamed;

/**
 * Static helpers the shortened build merged under this name; here kotlinx.coroutines'
 * {@code MutableStateFlow(value)}.
 */
public final class Dp {
    private Dp() {
    }

    public static ListenerScope stateOf(Object initial) {
        return new ListenerScope(initial);
    }

    /** The CLOSED marker of the concurrent linked lists: the next link of a closed node. */
    public static final kotlinx.coroutines.internal.Symbol CLOSED = new kotlinx.coroutines.internal.Symbol("CLOSED");
}

package unnamed;

/**
 * The empty context of the project's coroutine-context copy (EmptyCoroutineContext): holds no
 * element, so adding a context gives that context, a lookup finds nothing and removing a key
 * changes nothing.
 */
public final class EmptyScope implements LayoutModifierChain {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public LayoutModifierChain then(LayoutModifierChain other) {
        return other;
    }

    @Override
    public Object fold(ek0 function, Object initial) {
        return initial;
    }

    @Override
    public dx createNode(Density2 key) {
        return null;
    }

    @Override
    public LayoutModifierChain toLayoutChain(Density2 key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

/*
 * Keeps a coroutine-style context as an immutable left-nested chain: each CombinedScope adds one
 * element on top of an older chain, and EmptyScope ends it. fold visits the elements oldest first.
 * createNode looks a key up from the newest element back, and toLayoutChain drops the element with
 * that key. plus uses these to merge two chains.
 */
package unnamed;

/**
 * Two or more elements of the project's coroutine-context copy (CombinedContext): left holds the
 * earlier elements, element the last one added. plus follows CoroutineContext.plus: an element whose
 * key is already there replaces it, and an interceptor (NodeCoordinator) is kept last so that it is
 * found fast.
 */
public final class CombinedScope implements LayoutModifierChain {
    public final LayoutModifierChain left;
    public final dx element;

    public CombinedScope(LayoutModifierChain left, dx element) {
        this.left = left;
        this.element = element;
    }

    /** The key of an element, or null when it carries none this copy knows of. */
    private static Density2 keyOf(Object element) {
        return element instanceof ScopeElement ? ((ScopeElement) element).key : null;
    }

    /** CoroutineContext.plus: the elements of context added to base, each replacing one of the same key. */
    public static LayoutModifierChain plus(LayoutModifierChain base, LayoutModifierChain context) {
        // Adding the empty context changes nothing, so base itself comes back.
        if (context == EmptyScope.INSTANCE) {
            return base;
        }
        return (LayoutModifierChain) context.fold(new ek0() {
            @Override
            public Object g(Object accumulated, Object item) {
                LayoutModifierChain acc = (LayoutModifierChain) accumulated;
                dx added = (dx) item;
                Density2 key = keyOf(added);
                // The old element with the same key is dropped first, so the added one replaces it
                // rather than sitting beside it. Elements with no known key are simply appended.
                LayoutModifierChain removed = key == null ? acc : acc.toLayoutChain(key);
                // With nothing left, the added element alone is the whole context, with no wrapper
                // around it.
                if (removed == EmptyScope.INSTANCE) {
                    return added;
                }
                NodeCoordinator interceptor = findInterceptor(removed);
                if (interceptor == null || interceptor == added) {
                    return new CombinedScope(removed, added);
                }
                // The interceptor is lifted out and put back after the added element. For example,
                // [A, I] plus B gives [A, B, I].
                LayoutModifierChain rest = withoutElement(removed, interceptor);
                if (rest == EmptyScope.INSTANCE) {
                    return new CombinedScope(added, interceptor);
                }
                return new CombinedScope(new CombinedScope(rest, added), interceptor);
            }
        }, base);
    }

    private static NodeCoordinator findInterceptor(LayoutModifierChain context) {
        return (NodeCoordinator) context.fold(new ek0() {
            @Override
            public Object g(Object found, Object item) {
                // The first NodeCoordinator met in fold order, the oldest one, is kept and later
                // ones are ignored.
                return found != null ? found : item instanceof NodeCoordinator ? item : null;
            }
        }, null);
    }

    /**
     * Compares elements by identity. It returns the same chain object when element is absent, so
     * callers can test for no change with ==.
     */
    private static LayoutModifierChain withoutElement(LayoutModifierChain context, dx element) {
        if (context == element) {
            return EmptyScope.INSTANCE;
        }
        if (!(context instanceof CombinedScope)) {
            return context;
        }
        CombinedScope combined = (CombinedScope) context;
        if (combined.element == element) {
            return combined.left;
        }
        LayoutModifierChain newLeft = withoutElement(combined.left, element);
        if (newLeft == combined.left) {
            return combined;
        }
        // A chain left with one element collapses to that element, so a CombinedScope never wraps
        // an empty left.
        return newLeft == EmptyScope.INSTANCE ? combined.element : new CombinedScope(newLeft, combined.element);
    }

    @Override
    public LayoutModifierChain then(LayoutModifierChain other) {
        return plus(this, other);
    }

    @Override
    public Object fold(ek0 function, Object initial) {
        // Folding left first hands the elements to function oldest first. The recursion depth
        // grows with the chain length.
        return function.invoke(left.fold(function, initial), element);
    }

    @Override
    public dx createNode(Density2 key) {
        // Walks down the left spine in a loop rather than by recursion. The newest element holding
        // the key wins.
        CombinedScope current = this;
        while (true) {
            dx found = current.element.createNode(key);
            if (found != null) {
                return found;
            }
            LayoutModifierChain next = current.left;
            if (next instanceof CombinedScope) {
                current = (CombinedScope) next;
            } else {
                return next.createNode(key);
            }
        }
    }

    @Override
    public LayoutModifierChain toLayoutChain(Density2 key) {
        // Only the newest match is removed. Older elements with the same key stay.
        if (element.createNode(key) != null) {
            return left;
        }
        LayoutModifierChain newLeft = left.toLayoutChain(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyScope.INSTANCE ? element : new CombinedScope(newLeft, element);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        fold(new ek0() {
            @Override
            public Object g(Object acc, Object item) {
                // A length above 1 means an item follows the bracket already, so separators go
                // only between items.
                if (text.length() > 1) {
                    text.append(", ");
                }
                text.append(item);
                return acc;
            }
        }, null);
        return text.append(']').toString();
    }
}

package unnamed;

/**
 * The base of an element of the project's coroutine-context copy (AbstractCoroutineContextElement,
 * with LayoutModifierChain as CoroutineContext and Density2 as its Key): an element is a context of
 * its own that holds just itself, found by its key. An interceptor (NodeCoordinator) answers
 * lookups and removals through its own findAncestor/resolve, which also know the polymorphic keys
 * (ChainLink).
 */
public abstract class ScopeElement implements dx {
    /** The element's key; subclasses set it after construction. */
    public Density2 key;

    /** The shortened build's constructor takes an int it does not use; the key is set afterwards. */
    public ScopeElement(int unused) {
    }

    @Override
    public LayoutModifierChain then(LayoutModifierChain other) {
        return CombinedScope.plus(this, other);
    }

    @Override
    public Object fold(ek0 function, Object initial) {
        return function.invoke(initial, this);
    }

    @Override
    public dx createNode(Density2 key) {
        if (this instanceof NodeCoordinator) {
            return ((NodeCoordinator) this).findAncestor(key);
        }
        return key == this.key ? this : null;
    }

    @Override
    public LayoutModifierChain toLayoutChain(Density2 key) {
        if (this instanceof NodeCoordinator) {
            return ((NodeCoordinator) this).resolve(key);
        }
        return key == this.key ? EmptyScope.INSTANCE : this;
    }
}

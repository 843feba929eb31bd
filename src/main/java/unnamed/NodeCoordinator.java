package unnamed;

/**
 * The continuation interceptor of the project's coroutine-context copy (ContinuationInterceptor):
 * an element whose lookup (findAncestor, CoroutineContext.get) and removal (resolve, minusKey) also
 * match the polymorphic keys of its subclasses (ChainLink).
 */
public interface NodeCoordinator extends dx {
    LayoutModifierChain resolve(Density2 key);

    NodeCoordinator findAncestor(Density2 key);
}

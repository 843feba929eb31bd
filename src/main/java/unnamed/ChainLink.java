package unnamed;

/**
 * A polymorphic key of the project's coroutine-context copy (AbstractCoroutineContextKey): next is
 * the base key it stands under, and value the safe cast that answers an element when it is of the
 * key's type (null otherwise).
 */
public final class ChainLink implements Density2 {
    public RevisionReader value;
    public Density2 next;
}

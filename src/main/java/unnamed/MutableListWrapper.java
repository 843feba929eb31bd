package unnamed;

/**
 * The list MultiIterator kind 1 walks (guess: a mutable list view over a builder, as
 * kotlinx.collections.immutable's builders are): the iterator's remove() removes the last
 * returned index from builder. Nothing in the first commit makes one yet.
 */
public final class MutableListWrapper {
    /** Guess: a Kotlin mutable list (removeAt is AbstractMutableList's name for remove(int)). */
    public kotlin.collections.AbstractMutableList builder;
}

package unnamed;

/**
 * The list MultiIterator kind 2 walks, under its short name (guess: a list owner whose element
 * store e removes by index with m(index)). Nothing in the first commit makes one yet.
 */
public final class m81 {
    public Store e;

    /** The element store: m(index) removes the element at index. */
    public interface Store {
        void m(int index);
    }
}

package unnamed;

/**
 * AndroidX arch-core's SafeIterableMap as NodeIterator sees it: the map whose entries form a
 * linked list starting at first.
 */
public class EntryHead {
    public TreeEntry first;
}

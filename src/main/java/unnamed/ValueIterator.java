package unnamed;

/**
 * kotlinx.collections.immutable's iterators over a persistent hash map (PersistentHashMapEntriesIterator,
 * ...KeysIterator, ...ValuesIterator): what they give comes from the per-level node iterators they are made with.
 */
public final class ValueIterator extends TrieIterator {
    public ValueIterator(TrieNode root, ReadOnlyArrayIterator[] nodes) {
        super(root, nodes);
    }
}

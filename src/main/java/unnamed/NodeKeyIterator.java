package unnamed;

/**
 * kotlinx.collections.immutable's iterators over one trie node's entries (TrieNodeEntriesIterator,
 * TrieNodeKeysIterator, TrieNodeValuesIterator): kind 0 gives read-only entries, kind 1 keys, anything else
 * values. The buffer holds keys and values interleaved, so each step moves two slots.
 */
public final class NodeKeyIterator extends ReadOnlyArrayIterator {
    public final int kind;

    public NodeKeyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        int index = this.size;
        this.size += 2;
        switch (this.kind) {
            case 0:
                return new ReadOnlyEntry(this.array[index], this.array[index + 1]);
            case 1:
                return this.array[index];
            default:
                return this.array[index + 1];
        }
    }
}

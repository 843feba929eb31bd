package unnamed;

/** kotlinx.collections.immutable's PersistentHashMapBuilderKeysIterator: a builder's keys, with remove. */
public final class KeysIterator extends BuilderBaseIterator {
    public KeysIterator(PersistentHashMapBuilder builder, ReadOnlyArrayIterator[] nodes) {
        super(builder, nodes);
    }
}

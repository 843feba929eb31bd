/*
 * Immutable map from CompositionLocal keys to Mapper values on top of the trie map in kk1.
 * withEntry returns a new instance, or this one when the trie reports no change, and builder and
 * toBuilder both open an IconRecord whose source is this map.
 */
package unnamed;

// Persistent map backed by a hash trie; updates return new instances.
public final class PersistentIconMap extends kk1 implements LocalValueMap {
    /**
     * Shared empty map: the empty trie root with size 0.
     */
    public static final PersistentIconMap EMPTY2 = new PersistentIconMap(TrieNode.EMPTY, 0);

    @Override
    public final ChainHandler builder() {
        IconRecord builder = new IconRecord(this);
        builder.source = this;
        return builder;
    }

    @Override
    public final ChainHandler toBuilder() {
        IconRecord builder = new IconRecord(this);
        builder.source = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object o) {
        // Keys of any other type cannot be present, so lookups of them answer false, null or the
        // given default without touching the trie.
        if (!(o instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof Mapper)) {
            return false;
        }
        return super.containsValue((Mapper) o);
    }

    public final PersistentIconMap withEntry(CompositionLocal key, Mapper value) {
        int hashCode = key.hashCode();
        TrieUpdate update = root.put(hashCode, 0, key, value);
        // A null update means the trie is unchanged, so the same instance is returned; otherwise
        // the size moves by the update's sizeDelta.
        if (update == null) {
            return this;
        }
        return new PersistentIconMap((TrieNode) update.node, size + update.sizeDelta);
    }

    @Override
    public final Object get(Object o) {
        if (!(o instanceof CompositionLocal)) {
            return null;
        }
        return (Mapper) super.get((CompositionLocal) o);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        if (!(o instanceof CompositionLocal)) {
            return defaultValue;
        }
        return (Mapper) super.getOrDefault((CompositionLocal) o, (Mapper) defaultValue);
    }

    public PersistentIconMap(TrieNode root, int count) {
        super(root, count);
    }
}

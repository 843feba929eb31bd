package unnamed;

/**
 * Compose's PersistentCompositionLocalMap.Builder: a builder of composition-local maps (PersistentIconMap), which
 * edits the map's trie like any persistent hash map builder and builds a PersistentIconMap again.
 */
public abstract class ChainHandler extends PersistentHashMapBuilder {
    public ChainHandler(PersistentIconMap from) {
        super(from);
    }

    @Override
    public abstract PersistentIconMap build();
}

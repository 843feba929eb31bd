package unnamed;

/**
 * Compose's PersistentCompositionLocalHashMap.Builder: source is the map last built (or the one it started from);
 * building again without edits gives that same map, and an edited trie gives a new map and a new ownership token.
 */
public final class IconRecord extends ChainHandler {
    public PersistentIconMap source;

    public IconRecord(PersistentIconMap from) {
        super(from);
        this.source = from;
    }

    @Override
    public PersistentIconMap takeSnapshot() {
        if (this.root != this.source.root) {
            this.ownerToken = new OwnershipToken(12);
            this.source = new PersistentIconMap(this.root, this.size);
        }
        return this.source;
    }

    @Override
    public PersistentIconMap build() {
        return takeSnapshot();
    }
}

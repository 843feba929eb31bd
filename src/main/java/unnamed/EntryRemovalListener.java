package unnamed;

/**
 * AndroidX arch-core's SafeIterableMap.SupportRemove: an iterator that the map tells about each
 * entry removed while it iterates, so it can step past the entry.
 */
public abstract class EntryRemovalListener {
    public abstract void onNodeRemoved(TreeEntry removed);
}

package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

/**
 * kotlinx.collections.immutable's PersistentHashMapBuilderBaseIterator: walks a builder's trie like TrieIterator
 * (nodes is the path, index its last level, hasMore whether an entry is ready) and supports remove. A change of
 * the builder by anything but this iterator makes the next call fail.
 */
public class BuilderBaseIterator extends TrieIterator implements KMutableIterator {
    public final PersistentHashMapBuilder builder;
    public Object lastIteratedKey;
    public boolean nextWasInvoked;
    public int expectedModCount;

    public BuilderBaseIterator(PersistentHashMapBuilder builder, ReadOnlyArrayIterator[] nodes) {
        super(builder.root, nodes);
        this.builder = builder;
        this.expectedModCount = builder.modCount;
    }

    private Object currentKey() {
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        ReadOnlyArrayIterator level = this.nodes[this.index];
        return level.array[level.size];
    }

    @Override
    public Object next() {
        if (this.builder.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.lastIteratedKey = currentKey();
        this.nextWasInvoked = true;
        return super.next();
    }

    @Override
    public void remove() {
        if (!this.nextWasInvoked) {
            throw new IllegalStateException();
        }
        if (this.hasMore) {
            // The builder's trie changes under the path, so the path is rebuilt to the key that comes next.
            Object currentKey = currentKey();
            this.builder.remove(this.lastIteratedKey);
            update(currentKey != null ? currentKey.hashCode() : 0, this.builder.root, currentKey, 0);
        } else {
            this.builder.remove(this.lastIteratedKey);
        }
        this.lastIteratedKey = null;
        this.nextWasInvoked = false;
        this.expectedModCount = this.builder.modCount;
    }

    /**
     * Points the path from level pathIndex down at key, which node (at that level) holds (the original's
     * resetPath).
     */
    public final void update(int keyHash, TrieNode node, Object key, int pathIndex) {
        int shift = pathIndex * 5;
        ReadOnlyArrayIterator level = this.nodes[pathIndex];
        if (shift > 30) {
            // A collision node: its whole buffer is entries, searched for the key.
            level.reset(node.buffer, node.buffer.length, 0);
            while (!ActionConstants.areEqual(level.array[level.size], key)) {
                level.size += 2;
            }
            this.index = pathIndex;
            return;
        }
        int keyPositionMask = 1 << ((keyHash >> shift) & 31);
        if (node.hasEntryAt(keyPositionMask)) {
            level.reset(node.buffer, 2 * node.entryCount(), node.entryKeyIndex(keyPositionMask));
            this.index = pathIndex;
            return;
        }
        int nodeIndex = node.nodeIndex(keyPositionMask);
        level.reset(node.buffer, 2 * node.entryCount(), nodeIndex);
        update(keyHash, node.nodeAtIndex(nodeIndex), key, pathIndex + 1);
    }
}

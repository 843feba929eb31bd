/*
 * Read-only iterator over a hash trie that keeps one array cursor per depth in nodes. Each cursor
 * walks a node's buffer, entries first and then child references. A level whose entries are used
 * up descends into the child under its cursor. advance runs after construction and after each
 * next, leaving hasMore and index on the level holding the next element.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class TrieIterator implements Iterator, KMappedMarker {
    public final ReadOnlyArrayIterator[] nodes;
    public boolean hasMore;
    public int index;

    public TrieIterator(TrieNode rootNode, ReadOnlyArrayIterator[] nodes) {
        this.nodes = nodes;
        this.hasMore = true;
        // The root's entry area spans two slots per bit in dataMap; dataMap 0b1011 gives 6 slots.
        nodes[0].reset(rootNode.buffer, Integer.bitCount(rootNode.dataMap) * 2, 0);
        this.index = 0;
        advance();
    }

    public final void advance() {
        int nodeIndex = this.index;
        ReadOnlyArrayIterator[] nodes = this.nodes;
        if (nodes[nodeIndex].size >= nodes[nodeIndex].targetSize) {
            while (-1 < nodeIndex) {
                int nonEmptyNode = nextNonEmptyNode(nodeIndex);
                if (nonEmptyNode == -1) {
                    int i = nodes[nodeIndex].size;
                    Object[] objArr = nodes[nodeIndex].array;
                    // If no entries were reached, this level's cursor steps past one slot and the
                    // search runs again before the level is given up.
                    if (i < objArr.length) {
                        nodes[nodeIndex].size = i + 1;
                        nonEmptyNode = nextNonEmptyNode(nodeIndex);
                    }
                }
                if (nonEmptyNode != -1) {
                    this.index = nonEmptyNode;
                    return;
                }
                // Moving the parent cursor past the finished child and clearing this level lets
                // the loop continue with the next sibling.
                if (nodeIndex > 0) {
                    int i2 = nodes[nodeIndex - 1].size;
                    nodes[nodeIndex - 1].size = i2 + 1;
                }
                nodes[nodeIndex].reset(TrieNode.EMPTY.buffer, 0, 0);
                nodeIndex--;
            }
            this.hasMore = false;
        }
    }

    public final int nextNonEmptyNode(int index) {
        ReadOnlyArrayIterator[] nodes = this.nodes;
        int i = nodes[index].size;
        if (i < nodes[index].targetSize) {
            return index;
        }
        Object[] objArr = nodes[index].array;
        // The parent cursor stays on the child while the child is walked. Level 6 writes into
        // nodes[7], so a trie that deep needs at least eight cursors.
        if (i < objArr.length) {
            TrieNode trieNode = (TrieNode) objArr[i];
            // The deepest level holds collision nodes whose whole buffer is used
            if (index == 6) {
                nodes[index + 1].reset(trieNode.buffer, trieNode.buffer.length, 0);
            } else {
                nodes[index + 1].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, 0);
            }
            return nextNonEmptyNode(index + 1);
        }
        return -1;
    }

    public final boolean hasNext() {
        return this.hasMore;
    }

    public Object next() {
        if (this.hasMore) {
            Object next = this.nodes[this.index].next();
            advance();
            return next;
        }
        Preconditions.throwNoSuchElement();
        return null;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

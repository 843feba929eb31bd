// Stand-in for kotlinx.collections.immutable's TrieNode (a node of the persistent hash map's trie): dataMap marks the
// key/value pairs at the front of buffer, nodeMap the child nodes at its end.
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);

    public int dataMap;
    public int nodeMap;
    public Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }
}

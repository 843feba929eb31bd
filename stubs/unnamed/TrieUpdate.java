// Stand-in for kotlinx.collections.immutable's TrieNode.ModificationResult: the new node a put made and how much
// the map's size changed (1 for a new key, 0 for a replaced value).
package unnamed;

public final class TrieUpdate {
    public TrieNode node;
    public final int sizeDelta;

    public TrieUpdate(TrieNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}

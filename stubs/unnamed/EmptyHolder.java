// Stand-in for kotlinx.collections.immutable's empty TrieNode under another name of the shortened build.
package unnamed;

public final class EmptyHolder {
    public static final TrieNode EMPTY = TrieNode.EMPTY;

    private EmptyHolder() {
    }
}

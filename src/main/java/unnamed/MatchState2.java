package unnamed;

import java.util.HashMap;

/**
 * A node of the emoji metadata trie (emoji2's MetadataRepo.Node): children by code point, and the
 * emoji whose code point sequence ends here.
 */
public final class MatchState2 {
    public final HashMap<Integer, MatchState2> children;
    public MatchState data;

    public MatchState2(int defaultChildrenSize) {
        children = new HashMap<>(defaultChildrenSize);
    }

    /** Adds entry under its code points start..end (end is the last index, inclusive). */
    public void addEntry(MatchState entry, int start, int end) {
        int codepoint = entry.codepointAt(start);
        MatchState2 node = children.get(codepoint);
        if (node == null) {
            node = new MatchState2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.addEntry(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}

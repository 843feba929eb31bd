// Stands in for AndroidX emoji2's MetadataRepo.Node: one code point step of the emoji trie; metadata
// is set where a complete emoji ends.
package unnamed;

import android.util.SparseArray;

public class EmojiTrie {
    public SparseArray children;
    public MetadataItem metadata;
}

// Stands in for AndroidX emoji2's MetadataRepo as the emoji processor (StartupInitializer.splitGraphemeClusters)
// reads it: the root node of the emoji trie. FlipLauncherHook also plays the MetadataRepo, with MatchState2
// nodes; the two node types (MatchState2, EmojiTrie) are not joined yet.
package unnamed;

public class EmojiRepository {
    public EmojiTrie trie;
}

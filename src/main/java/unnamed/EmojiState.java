/*
 * Tracks a walk through an emoji trie and decides whether the current match should be shown as
 * emoji.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiState {
    public int state;
    public EmojiTrie rootNode;
    public EmojiTrie currentNode;
    public EmojiTrie fallbackNode;
    public int lastCodePoint;
    public int offset;

    /**
     * Restarts matching at the root with state 1 and offset 0; rootNode must already be set, or
     * currentNode becomes null.
     */
    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.offset = 0;
    }

    public final boolean hasEmojiPresentation() {
        TableAccessor table = this.currentNode.metadata.table();
        // Field slot 6 of the node's metadata table; a zero offset means the field is absent,
        // which counts as false.
        int vtp = table.offset(6);
        boolean isEmoji = (vtp != 0) && (((ByteBuffer) table.buffer).get(vtp + table.position) != 0);
        if (isEmoji) return true;
        // U+FE0F (variation selector 16) requests emoji presentation
        return this.lastCodePoint == 65039;
    }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji of the emoji metadata (emoji2's EmojiMetadata): its index in the repository's metadata
 * list (a FlipLauncherHook in its metadata-repository role, whose owner is the list table), and
 * the glyph check state.
 */
public final class MatchState {
    public int glyphState;
    public FlipLauncherHook repository;
    public int index;

    /** The metadata item of this emoji: element index of the list's vector field 6 (MetadataList.list). */
    public TableAccessor item() {
        TableAccessor list = (TableAccessor) repository.owner;
        ByteBuffer bytes = (ByteBuffer) list.buffer;
        TableAccessor item = new TableAccessor();
        item.buffer = bytes;
        int fieldOffset = list.offsetOf(6);
        if (fieldOffset != 0) {
            int fieldPosition = fieldOffset + list.position;
            // The vector's data starts after its length int; each element is an offset to a table.
            int element = fieldPosition + bytes.getInt(fieldPosition) + 4 + index * 4;
            item.position = element + bytes.getInt(element);
        }
        return item;
    }

    /** The code point at position of this emoji's sequence (vector field 16 of its item); 0 when absent. */
    public int codepointAt(int position) {
        TableAccessor item = item();
        ByteBuffer bytes = (ByteBuffer) item.buffer;
        int fieldOffset = item.offsetOf(16);
        if (fieldOffset == 0) {
            return 0;
        }
        int fieldPosition = fieldOffset + item.position;
        return bytes.getInt(fieldPosition + bytes.getInt(fieldPosition) + 4 + position * 4);
    }
}

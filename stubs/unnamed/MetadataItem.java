// Stands in for AndroidX emoji2's TypefaceEmojiRasterizer (EmojiMetadata): one emoji's entry in the
// metadata table, with a flags word whose low two bits cache the glyph check and bit 4 marks exclusion.
package unnamed;

public class MetadataItem {
    public int flags;
    /** The FlatBuffers table of this emoji's metadata. */
    public TableAccessor metadataTable = new TableAccessor();

    public TableAccessor table() {
        return metadataTable;
    }
}

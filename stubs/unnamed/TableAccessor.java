// Stands in for FlatBuffers' Table (used by AndroidX emoji2's metadata): a table at a position in a
// little-endian byte buffer, whose vtable gives each field's offset.
package unnamed;

import java.nio.ByteBuffer;

public class TableAccessor {
    /** The table's position in the buffer (bb_pos). */
    public int position;
    /** The ByteBuffer the table lives in (bb). */
    public Object buffer;

    /** FlatBuffers' __offset: the field's offset from the table start, or 0 when the field is absent. */
    public int offsetOf(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }

    /** Same as offsetOf (the name some files use). */
    public int offset(int vtableOffset) {
        return offsetOf(vtableOffset);
    }
}

/*
 * Key made of a group key and an optional group offset, compared and hashed by value. The
 * SourceInfo constructor argument is dropped, so source info counts as null everywhere.
 */
package unnamed;

public final class StackFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    /**
     * Keys built from different SourceInfo objects but with equal key and offset are equal.
     */
    public StackFrameKey(int i, SourceInfo sourceInfo, Integer num) {
        this.groupKey = i;
        this.groupOffset = num;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof StackFrameKey)) {
                return false;
            }
            StackFrameKey stackFrameKey = (StackFrameKey) obj;
            // The source info is never kept, so both sides compare as null.
            if (this.groupKey != stackFrameKey.groupKey || !ActionConstants.areEqual(null, null) || !ActionConstants.areEqual(this.groupOffset, stackFrameKey.groupOffset)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The 0 fills the source info position. groupKey 5 with no offset hashes to (5*31+0)*31 =
        // 4805, and an offset of 7 makes it 4812.
        int iHashCode = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer groupOffset = this.groupOffset;
        return iHashCode + (groupOffset != null ? groupOffset.hashCode() : 0);
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}

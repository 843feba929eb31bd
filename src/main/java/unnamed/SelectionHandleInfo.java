/*
 * Immutable value describing a selection handle: which handle it is, its packed position, its
 * anchor and its visibility. Equality compares handle and anchor by reference and the position
 * through OffsetValue.equalsPacked.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionAnchor handle;
    public final long position;
    public final AnchorType anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionAnchor handle, long position, AnchorType anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionHandleInfo) {
                SelectionHandleInfo that = (SelectionHandleInfo) other;
                if (this.handle == that.handle && OffsetValue.equalsPacked(this.position, that.position) && this.anchor == that.anchor && this.visible == that.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order handle, position, anchor, visible;
        // Assertions.mixHash combines the packed position with the handle's hash.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + Assertions.mixHash(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The position is printed through OffsetValue.describe rather than as the raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OffsetValue.describe(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}

// Stands in for Compose foundation's SelectionHandleInfo: which handle, its position (a packed Offset), the side it is
// anchored on and whether it is visible.
package unnamed;

import java.util.Objects;

public final class HandleInfo {
    public final SelectionAnchor handle;
    public final long position;
    public final HandleSide anchor;
    public final boolean visible;

    public HandleInfo(SelectionAnchor handle, long position, HandleSide anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HandleInfo)) {
            return false;
        }
        HandleInfo that = (HandleInfo) other;
        return handle == that.handle && position == that.position && anchor == that.anchor && visible == that.visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(handle, position, anchor, visible);
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + position + ", anchor=" + anchor + ", visible="
                + visible + ')';
    }
}

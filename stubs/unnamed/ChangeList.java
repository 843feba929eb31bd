// Stand-in for the changes of one Compose UI InternalPointerEvent (a LongSparseArray of PointerInputChange by pointer
// id), read by position.
package unnamed;

import java.util.ArrayList;

public final class ChangeList extends ArrayList<Object> {
}

// Stand-in for Compose foundation's LazyLayoutPinnedItemList: the items pinned by the layout (a plain list).
package unnamed;

import java.util.ArrayList;

public final class PinnedItems extends ArrayList<Object> {
}

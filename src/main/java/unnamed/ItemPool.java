package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose foundation's LazyLayoutPinnedItemList: the items of a lazy layout that are pinned now. */
public final class ItemPool {
    public final List<RefCountedItem> pinnedItems = new ArrayList<>();
}

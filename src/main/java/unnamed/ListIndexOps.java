/*
 * Two operations on the node's current item source. Variant 0 finds an item's index by equals and
 * returns -1 when the item is absent. Any other variant checks a scroll index against the bounds,
 * launches the scroll coroutine on the node's scope, and returns TRUE without waiting for it.
 */
package unnamed;

public final class ListIndexOps implements ak0 {
    public ScrollSemanticsNode node;
    public final int variant;

    public ListIndexOps(int i) {
        this.variant = i;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                // The source is fetched from producer on each call, so the search sees the current
                // items.
                ItemSource source = (ItemSource) node.producer.get();
                int itemCount = source.size();
                int itemIndex = 0;
                while (true) {
                    if (itemIndex < itemCount) {
                        // Linear scan that returns the first equal position; with duplicate items,
                        // the lowest index wins.
                        if (source.itemAt(itemIndex).equals(obj)) {
                            return Integer.valueOf(itemIndex);
                        }
                        itemIndex++;
                    } else {
                        return -1;
                    }
                }
            default:
                int itemIndex2 = ((Integer) obj).intValue();
                ItemSource itemSource = (ItemSource) node.producer.get();
                // The message is built only for an index below 0 or at or past size(), and it ends
                // with the size and a closing parenthesis.
                if (!(itemIndex2 >= 0 && itemIndex2 < itemSource.size())) {
                    gq0.a(Assertions.buildMessage("Can't scroll to index ", itemIndex2, ", it is out of bounds [0, ").append(itemSource.size()).append(')').toString());
                }
                // The scroll runs in a launched coroutine, so TRUE means the scroll was started,
                // not that it finished.
                CoroutineLauncher.launch(node.getCoroutineScope(), null, new yx0(node, itemIndex2, null, 0), 3);
                return Boolean.TRUE;
        }
    }
}

/*
 * A mutable holder pairing an untyped item list with a hasMore flag; it has no behavior of its
 * own.
 */
package unnamed;

import java.util.List;

public final class ItemBatch {
    public List items;
    public boolean hasMore;
}

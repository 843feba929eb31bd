/*
 * Comparator that orders LayoutEntry items by host.keyOf(sortKey). Variants 0 and 1 sort
 * ascending; variant 2 and any other value swap the operands and sort descending.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator2 implements Comparator {
    public TransitionHost host;
    public final int variant;

    public ItemComparator2(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int priority;
        int priority2;
        switch (this.variant) {
            case 0:
                priority = host.keyOf(((LayoutEntry) obj).sortKey);
                priority2 = host.keyOf(((LayoutEntry) obj2).sortKey);
                break;
            case 1:
                priority = host.keyOf(((LayoutEntry) obj).sortKey);
                priority2 = host.keyOf(((LayoutEntry) obj2).sortKey);
                break;
            case 2:
                // Swapped operands: keys 3 and 7 give a negative result in variant 0 but a
                // positive one here, so 7 comes first.
                priority2 = host.keyOf(((LayoutEntry) obj).sortKey);
                priority = host.keyOf(((LayoutEntry) obj2).sortKey);
                break;
            default:
                priority2 = host.keyOf(((LayoutEntry) obj).sortKey);
                priority = host.keyOf(((LayoutEntry) obj2).sortKey);
                break;
        }
        // Integer.compareTo returns the sign without subtracting, so extreme keys cannot overflow.
        return ((Comparable) Integer.valueOf(priority)).compareTo(Integer.valueOf(priority2));
    }
}

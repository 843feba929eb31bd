// Stands in for Compose UI's LayoutNode as semantics sorting sees it (SemanticsNode.layoutNode): its z-index and
// placement order, and LayoutNode.ZComparator (lower z-index first, then earlier placement).
package unnamed;

import java.util.Comparator;

public class SelectableSurface {
    public float zIndex;
    public int placeOrder = Integer.MAX_VALUE;

    public static final Comparator<SelectableSurface> COMPARATOR = (first, second) -> first.zIndex == second.zIndex
            ? Integer.compare(first.placeOrder, second.placeOrder)
            : Float.compare(first.zIndex, second.zIndex);
}

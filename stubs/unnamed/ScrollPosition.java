// Stand-in for Compose foundation's PagerScrollPosition: the pager state it belongs to (owner), the current page,
// its offset fraction and the nearest-pages range.
package unnamed;

public final class ScrollPosition {
    public Object owner;
    public IntValueState pageState;
    public FloatValueState offsetFractionState;
    public PageRange nearestRange;
}

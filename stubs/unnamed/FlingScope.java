// Stands in for the ScrollScope Compose's ScrollingLogic hands its FlingBehavior: the logic and the scroll scope it runs in.
package unnamed;

public final class FlingScope {
    public ScrollLogic logic;
    /** The scroll scope (TimeAdjuster) the fling scrolls through. */
    public Object scope;
}

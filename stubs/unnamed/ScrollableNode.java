// Stands in for Compose foundation's ScrollableNode as a scroll-by-offset block reads it (SwitchContinuation case
// 17): its orientation.
package unnamed;

public class ScrollableNode {
    public Orientation2 orientation = Orientation2.Vertical;
}

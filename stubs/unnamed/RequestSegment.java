// Stands in for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval: a range of item indices (start to end)
// that a beyond-bounds layout request keeps composed.
package unnamed;

public class RequestSegment {
    public int start;
    public int end;
}

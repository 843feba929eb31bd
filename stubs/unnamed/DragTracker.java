// The drag panel's (PreviewStyle's) velocity tracking as PanelAnimationLambda uses it: tracker is the
// VelocityTracker2D the drag feeds (reset at drag start, fed the position on each update), and calculateVelocity
// answers its packed velocity limited by the packed maximum.
package unnamed;

public final class DragTracker {
    public Object tracker = new VelocityTracker2D();

    public long calculateVelocity(long maximumVelocity) {
        return ((VelocityTracker2D) tracker).calculateVelocity(maximumVelocity);
    }
}

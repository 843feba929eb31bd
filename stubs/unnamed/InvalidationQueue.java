// Stand-in for Compose UI's FocusInvalidationManager: the focus targets and focus-event nodes queued for the
// next invalidation pass (MutableScatterSets), the focus owner, and whether a pass is scheduled.
package unnamed;

public class InvalidationQueue {
    public final AbandonSet targetSet = new AbandonSet();
    public final AbandonSet nodeSet = new AbandonSet();
    public NodeController controller;
    public boolean scheduled;
}

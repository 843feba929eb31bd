package unnamed;

import java.util.List;

/**
 * The pointer state a drag reads (TaskHandler kind 3): the pointer's samples so far and its
 * velocity tracker (a ViewStateHolder whose primary/secondary slots hold the x and y AxisVelocity).
 * Shaped from that caller; placed in src since ViewStateHolder is the app's type.
 */
public final class PointerTracker {
    public List changes;
    public ViewStateHolder velocity;

    /** The most recent sample, or null when there is none. */
    public static PointerSample latestSample(List changes) {
        if (changes == null || changes.isEmpty()) {
            return null;
        }
        return (PointerSample) changes.get(changes.size() - 1);
    }
}

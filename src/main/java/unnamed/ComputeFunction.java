package unnamed;

import java.util.function.Function;

/**
 * The tie-break key of the camera-status notification lists (TaskRunnable kind 1) after the rank:
 * newer notifications first, as the negated post time. kind 0 and 1 are the two sort sites
 * (dismissible entries, all kept entries), with the same key (inferred).
 */
public final class ComputeFunction implements Function<NotificationEntry, Long> {
    public final int kind;

    public ComputeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Long apply(NotificationEntry entry) {
        return -entry.notification.getPostTime();
    }
}

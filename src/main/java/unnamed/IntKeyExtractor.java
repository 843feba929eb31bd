package unnamed;

import java.util.function.ToIntFunction;

/**
 * The first sort key of the camera-status notification lists (TaskRunnable kind 1): SystemUI's own
 * rank of the entry, 0 for the top of the shade. kind 0 sorts the dismissible entries, kind 1 all
 * kept ones; both sort sites use the same key (inferred from the names and the use: the first
 * entries become the left and right icons and the fallback progress).
 */
public final class IntKeyExtractor implements ToIntFunction<NotificationEntry> {
    public final int kind;

    public IntKeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(NotificationEntry entry) {
        return entry.ranking.getRank();
    }
}

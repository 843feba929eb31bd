// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo: the intervals of items composed beyond the visible
// bounds (none here: nothing is laid out).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoundsInfo {
    public final List<Object> intervals = new ArrayList<>();

    public boolean hasIntervals() {
        return !intervals.isEmpty();
    }
}

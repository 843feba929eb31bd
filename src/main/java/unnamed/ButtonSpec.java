package unnamed;

import java.util.function.Supplier;

/**
 * The glass segment a dock button deforms: the segment of the zone holding its slot
 * (ViewStateHolder.ZONE_INDICES with groupSize slots each), or the centre segment for the system
 * buttons (index -1).
 */
public final class ButtonSpec implements Supplier<LiquidGlassView> {
    public int index;
    public NavBarView owner;

    @Override
    public final LiquidGlassView get() {
        NavBarView host = owner;
        if (index >= 0) {
            int[] anchors = ViewStateHolder.ZONE_INDICES;
            for (int i = 0; i < anchors.length; i++) {
                if (index >= anchors[i] && index < anchors[i] + ViewStateHolder.groupSize(anchors[i])) {
                    return host.segments[i];
                }
            }
        }
        return host.centerSegment;
    }
}

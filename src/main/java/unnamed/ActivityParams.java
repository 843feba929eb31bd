package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument lambdas, chosen by kind. Kind 20 is the selection registrar's sort order:
 * selectables compare by the position of their layout in target (the container coordinates),
 * top to bottom, then left to right; a selectable without layout sits at the origin. The bodies
 * of the other kinds (4, 9, 21: composable content and restart blocks of their owners) are not in
 * the sources.
 */
public final class ActivityParams implements Function2 {
    public final int kind;
    public LayoutCoordinates target;
    public Object owner;
    public Object scene;

    public ActivityParams(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 20: {
                long a = positionOf((FrameLookup) first);
                long b = positionOf((FrameLookup) second);
                float ay = Float.intBitsToFloat((int) a);
                float by = Float.intBitsToFloat((int) b);
                if (ay == by) {
                    return Float.compare(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b >> 32)));
                }
                return Float.compare(ay, by);
            }
            default:
                throw new UnsupportedOperationException("ActivityParams kind " + this.kind);
        }
    }

    private long positionOf(FrameLookup selectable) {
        LayoutCoordinates coordinates = selectable.getCurrentLayout();
        return coordinates != null ? this.target.localPositionOf(coordinates, 0L) : 0L;
    }
}

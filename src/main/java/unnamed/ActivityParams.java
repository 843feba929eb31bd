package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument lambdas, chosen by kind. Kind 20 is the selection registrar's sort order:
 * selectables compare by the position of their layout in target (the container coordinates),
 * top to bottom, then left to right; a selectable without layout sits at the origin. Kind 4 stores
 * the home's clock lines. The bodies of the other kinds (9, 21: composable content and restart
 * blocks of their owners) are not in the sources.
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
            case 4: {
                // The home's clock lines (SettingsPageContent2 9's header hands both): stored when both are
                // patterns SimpleDateFormat takes, as the store's load keeps them; else left as they are. GUESS: the
                // body is not in the first commit.
                String top = (String) first;
                String bottom = (String) second;
                if (CommonUtils.isValidDateFormat(top) && CommonUtils.isValidDateFormat(bottom)) {
                    ((SettingsController) owner).updateSettings(settings -> StateEventSender.with(
                            StateEventSender.with((Controls) settings, "clockTop", top), "clockBottom", bottom));
                }
                return kotlin.Unit.INSTANCE;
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

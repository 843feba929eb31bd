package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * Merged one-argument lambda of the settings screens, told apart by kind. Kind 6 is the route key over the
 * current screen's state (first): a menu row (DeviceActionLambda) hands it a DeviceMode and it opens that screen.
 * Kinds 7 and 8 work over one state (first) that holds the set of DeviceModes whose last section is open: 7
 * answers whether the given screen's section is open (ActionDispatcher4 shows the TRIO and CAMERA screens' last
 * entries only then), 8 opens or closes it (the CalibrationContent row's click through ModeSwitchAction). Kind 27
 * (pointer input, over value) is created only by PointerInputAction, which nothing builds, so its body is not known
 * and invoke throws for it.
 */
public final class ActionOwnerHolder implements ak0 {
    public final int kind;
    public LazyHolder2 first;
    public LazyHolder2 value;

    public ActionOwnerHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object argument) {
        switch (kind) {
            case 6:
                first.setValue(argument);
                return Unit.INSTANCE;
            case 7:
                return ((Set) first.getValue()).contains(argument);
            case 8: {
                // A new set, so that the state write recomposes the screen.
                Set open = new LinkedHashSet((Set) first.getValue());
                if (!open.remove(argument)) {
                    open.add(argument);
                }
                first.setValue(open);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionOwnerHolder kind " + kind + " is not identified");
        }
    }

    /** Invoke under the name DeviceActionLambda and ModeSwitchAction call it by. */
    public final Object setMode(DeviceMode mode) {
        return i(mode);
    }
}

/*
 * Subtracts the incoming float from the target holder's value in place, hands the new value to the
 * next transform, and returns Unit. Both modes take the same path.
 */
package unnamed;

import kotlin.Unit;

public final class DecrementFloatAction implements Transform {
    public FloatHolder target;
    public Transform next;
    public final int mode;

    public DecrementFloatAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                var combinedPopup = target;
                Transform transformAction = next;
                float delta = (float) o;
                // The compound assignment stores the decremented value before passing it on. For
                // example, value 5 and input 2 leave 3 in the holder and send 3 onward.
                transformAction.transform(combinedPopup.value -= delta);
                return unit;

            default:
                var combinedPopup2 = target;
                Transform transformAction2 = next;
                float delta2 = (float) o;
                transformAction2.transform(combinedPopup2.value -= delta2);
                return unit;

        }
    }
}

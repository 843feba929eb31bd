/*
 * Delivers value in one of two ways chosen by mode: mode 0 stores it into state, and any other
 * mode reads a BodyLambda from state and calls it with value. In both cases value is boxed to
 * Integer.
 */
package unnamed;

import kotlin.Unit;

public final class ValueDispatcher implements Producer {
    public final int mode;
    public LazyHolder2 state;
    public int value;

    public ValueDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                int incomingValue = value;
                state.setValue(incomingValue);
                return result;
            }
            default: {
                int id = value;
                BodyLambda tick = (BodyLambda) state.getValue();
                tick.invoke(id);
                return result;
            }
        }
    }
}

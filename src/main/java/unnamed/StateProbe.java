/*
 * Answers one of three checks on a ComposeState chosen by id; cases 0 and 1 return the negation of
 * their test, while the default returns isReady directly.
 */
package unnamed;

public final class StateProbe implements Producer {
    public final int id;
    public ComposeState state;

    public StateProbe(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.id) {
            case 0:
                // Cases 0 and 1 return true whenever the clock reads anything but Long.MIN_VALUE.
                result = this.state.clock.now() == Long.MIN_VALUE;
                break;
            case 1:
                Object val = this.state.valueState.getValue();
                Object comp = this.state.source.current();
                result = ActionConstants.valuesEqual(val, comp) && this.state.clock.now() == Long.MIN_VALUE
                        && !((Boolean) this.state.pinnedState.getValue()).booleanValue();
                break;
            default:
                return this.state.isReady();
        }
        return !result;
    }
}

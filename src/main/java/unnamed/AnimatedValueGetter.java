/*
 * Returns a value read from the shared animated state holder, in a form chosen by the kind fixed
 * at construction. The state field must be set before produce is called. Kind 0 returns one minus
 * the float, kind 1 reports whether the float has reached 1, and kind 2 rewraps a packed offset.
 * Kinds 3 to 5 return the float itself, and every other kind returns the raw value.
 */
package unnamed;

public final class AnimatedValueGetter implements Producer {
    public StateHolder3 state;
    public final int kind;

    public AnimatedValueGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        StateHolder3 state = this.state;
        switch (kind) {
            case 0:
                // Example: a state value of 0.25 produces 0.75.
                return 1.0f - ((Number) state.getValue()).floatValue();
            case 1:
                return ((Number) state.getValue()).floatValue() >= 1.0f;
            case 2:
                {
                    ValueConverter converter = OffsetAnimationDefaults.converter;
                    return OffsetValue.wrap(((OffsetValue) state.getValue()).packedValue);
                }
            case 3:
                return ((Number) state.getValue()).floatValue();
            case 4:
                return ((Number) state.getValue()).floatValue();
            case 5:
                return ((Number) state.getValue()).floatValue();
            case 6:
                return state.getValue();
            default:
                return state.getValue();
        }
    }
}

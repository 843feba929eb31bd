package unnamed;

/** Click action that flips a boolean state (kind 5: the general settings section's expanded flag). */
public final class StateToggle implements Producer {
    public final int kind;
    public LazyHolder2 state;

    public StateToggle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}

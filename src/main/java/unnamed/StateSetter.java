package unnamed;

/**
 * A function reference bound to a state (Kotlin FunctionReference with no argument), as the settings panel builds
 * it with kind 1. The referenced function is not in the first commit: invoking it does nothing.
 */
public final class StateSetter implements Thunk, kotlin.jvm.internal.FunctionBase<Object> {
    public final StateHolder3 receiver;
    public final int kind;

    public StateSetter(StateHolder3 receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

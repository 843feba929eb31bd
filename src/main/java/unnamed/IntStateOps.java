package unnamed;

/** Compose runtime's MutableIntState setter as the frame callbacks call it (SwitchActionLambda kind 10). */
public final class IntStateOps {
    private IntStateOps() {
    }

    public static void setIntValue(MutableIntStateHolder state, int value) {
        state.setIntValue(value);
    }
}

// Stand-in for Compose's state and remember helpers under their short name: mutableStateOf (A, q),
// rememberUpdatedState (I) and rememberSaveable (G).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class pm1 {
    private pm1() {
    }

    public static SnapshotMutableState A(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState q(Object value) {
        return new SnapshotMutableState(value);
    }

    /** The state remembered at this position, set to value on every pass. */
    public static SnapshotMutableState I(Object value, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new SnapshotMutableState(value);
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState state = (SnapshotMutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * The value remembered at this position, made by init on the first pass or when an input changed. There is no
     * saved-instance state to restore from, so the saver is not used.
     */
    public static Object G(Object[] inputs, Object saver, Object init, UiComposer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeDefaults.EMPTY) {
            remembered = ((Function0<?>) init).invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** Compose UI's {@code Velocity(x, y)}: the two floats packed in a long, x in the high 32 bits. */
    public static long i(float x, float y) {
        return VelocityValue.pack(x, y);
    }
}

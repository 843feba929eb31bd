// Stand-in for Compose helper functions the shortened build gathered under one file class; each member says
// which Compose function it is.
package unnamed;

public final class ComposeHelpersKt {
    private ComposeHelpersKt() {
    }

    /**
     * mutableStateOf(value) with the structural-equality policy. The state is made under its most derived
     * project name, so it fits every state type its callers store it as.
     */
    @SuppressWarnings("unchecked")
    public static <T> T createState(Object value) {
        return (T) new ObservableState(value, ColorDefaults.CENTER);
    }

    /**
     * rememberUpdatedState(value): one state kept by the composer at this position, set to value on every
     * call.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = createState(value);
            composer.updateRememberedValue(remembered);
        }
        ((MutableState) remembered).setValue(value);
        return (T) remembered;
    }

    /** Two floats packed in a long (x in the high 32 bits, y in the low 32), as Compose packs an Offset. */
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

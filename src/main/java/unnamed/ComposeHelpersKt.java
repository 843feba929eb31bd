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
}

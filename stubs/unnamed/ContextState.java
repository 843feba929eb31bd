// The name SettingsActions gives Compose foundation's HandleState (ContextData here, the values a text field's
// handle state holds): None under that name.
package unnamed;

public final class ContextState {
    private ContextState() {
    }

    public static final ContextData None = ContextData.None;
}

// A merged one-argument lambda over the store (owner): kind 7 is the select callback ComposeLambda4 kind 0 hands to
// ComposeHelpers.modeChooser (the first commit names it ControllerLambda there). Its kinds 3 and 4 were
// PreferenceWriter's; no first-commit twin of kind 7 is known and its body is not in the first commit.
package unnamed;

public final class ControllerCallback implements BodyLambda {
    public final int kind;
    public SettingsController owner;

    public ControllerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("ControllerCallback kind " + kind + " is not in the first commit");
    }
}

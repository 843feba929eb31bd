package unnamed;

/**
 * A merged settings reducer (Controls to Controls) told apart by kind. Kind 1 is what an app row's switch
 * hands SettingsController.updateSettings (SwitchActionLambda kind 5): row is the app row, checked the new
 * switch value, label the package. Which setting it changes is not in the first commit, so invoke throws.
 */
public final class StateUpdate implements BodyLambda {
    public final int kind;
    public OuterRow row;
    public boolean checked;
    public String label;

    public StateUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object settings) {
        throw new IllegalStateException("StateUpdate kind " + kind + " is not in the first commit");
    }
}

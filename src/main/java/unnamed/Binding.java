package unnamed;

/**
 * A merged one-argument lambda told apart by kind. Kind 17 is the onEditCommand callback a text field hands the
 * platform input service when its input session starts (SwitchActionLambda kind 2): renderer is the field's
 * edit processor holder, start its value-change callback, flag the holder of the session being started. Its
 * body is not in the first commit, so invoke throws.
 */
public final class Binding implements BodyLambda {
    public final int kind;
    public ViewStateHolder renderer;
    public SettingsActions start;
    public BoolHolder flag;

    public Binding(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        throw new IllegalStateException("Binding kind " + kind + " is not in the first commit");
    }
}

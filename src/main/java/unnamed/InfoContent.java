package unnamed;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 1
 * is the info item at the end of the settings list (MultiStepLambda, over the controller and the
 * colours); its body is not in the first commit.
 */
public final class InfoContent implements BodyLambdaWithArgs {
    public final int kind;
    public SettingsController controller;
    public UiColors colors;

    public InfoContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("InfoContent kind " + kind + " is not in the first commit");
    }
}

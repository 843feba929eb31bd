package unnamed;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 2
 * is the footer of the module rows in the settings list (MultiStepLambda, over the reload state);
 * its body is not in the first commit.
 */
public final class FooterContent implements BodyLambdaWithArgs {
    public final int kind;
    public StateHolder3 reloadState;

    public FooterContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("FooterContent kind " + kind + " is not in the first commit");
    }
}

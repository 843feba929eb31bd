package unnamed;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 10
 * is the title row of one module in the settings list (MultiStepLambda); its body is not in the
 * first commit.
 */
public final class ModuleTitleContent implements BodyLambdaWithArgs {
    public final int kind;
    public ModuleInfo module;

    public ModuleTitleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ModuleTitleContent kind " + kind + " is not in the first commit");
    }
}

package unnamed;

import android.content.Context;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 0
 * is the status row of one module in the settings list (MultiStepLambda: the module, the context and
 * the module's runtime status); its body is not in the first commit.
 */
public final class ModuleStatusRenderer implements BodyLambdaWithArgs {
    public final int kind;
    public ModuleInfo state;
    public Context context;
    public RuntimeStatus info;

    public ModuleStatusRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("ModuleStatusRenderer kind " + kind + " is not in the first commit");
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 10
 * is the title of one host's rows on the runtime status page (MultiStepLambda); its body is not in
 * the first commit. GUESS: the host's name as FlipStatusUtilsKt.getDisplayLabel names it, as a small
 * section title.
 */
public final class ModuleTitleContent implements BodyLambdaWithArgs {
    public final int kind;
    public ct module;

    public ModuleTitleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 10) {
            throw new IllegalStateException("ModuleTitleContent kind " + kind + " is not in the first commit");
        }
        String process = module.getProcessName();
        Dimens2.title("fliphome".equals(process) ? "外屏桌面" : "systemui".equals(process) ? "系统界面" : "系统截图", null,
                (xk0) composer, 6, 14);
        return Unit.INSTANCE;
    }
}

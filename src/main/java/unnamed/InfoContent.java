package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 1
 * ends the runtime status page (MultiStepLambda, over the store and the section's coroutine scope);
 * its body is not in the first commit. GUESS (from the page's texts "点下方刷新重试" and "可点击刷新重发"):
 * the refresh button, which resends the settings and asks the framework again (the store's refresh
 * and its watch of where the module runs).
 */
public final class InfoContent implements BodyLambdaWithArgs {
    public final int kind;
    public SettingsController controller;
    public CoroutineScope scope;

    public InfoContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("InfoContent kind " + kind + " is not in the first commit");
        }
        SettingsController controller = this.controller;
        ActionRunner.run("刷新", () -> {
            controller.refresh(true);
            controller.restartWatcher();
            return Unit.INSTANCE;
        }, null, true, true, false, (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}

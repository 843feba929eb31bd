package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 2
 * follows the runtime status page's "系统截图" title (MultiStepLambda, over the framework's list of
 * where the module runs, ListSnapshot); its body is not in the first commit. GUESS: the system
 * screenshot, which sends no report, is shown by the framework's load state of com.miui.screenshot.
 */
public final class FooterContent implements BodyLambdaWithArgs {
    public final int kind;
    public StateHolder3 reloadState;

    public FooterContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("FooterContent kind " + kind + " is not in the first commit");
        }
        ListSnapshot list = (ListSnapshot) reloadState.getValue();
        ft screenshot = null;
        for (ft entry : (List<ft>) list.modules) {
            if (screenshot == null && "com.miui.screenshot".equals(entry.getPackageName())) {
                screenshot = entry;
            }
        }
        ModuleStatusRenderer.row("模块加载", FlipStatusUtilsKt.describeLoadState(list, screenshot, 222L), composer);
        return Unit.INSTANCE;
    }
}

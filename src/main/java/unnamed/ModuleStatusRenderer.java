package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 0
 * is the status of one host on the runtime status page (MultiStepLambda: the host's row as
 * buildPluginInfo judged it, the context and what the host last reported); its body is not in the
 * first commit. GUESS (from the home entry's summary "宿主版本、回执与功能"): the judged note, the
 * framework's load state, and while a report is there the host's module version and capabilities.
 */
public final class ModuleStatusRenderer implements BodyLambdaWithArgs {
    public final int kind;
    public ct state;
    public Context context;
    public RuntimeStatus info;

    public ModuleStatusRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("ModuleStatusRenderer kind " + kind + " is not in the first commit");
        }
        row("回执", state.getNote(), composer);
        row("模块加载", state.getModuleBuild(), composer);
        if (info.received) {
            row("宿主版本", ComposeUtils.formatVersionLabel(info.hookVersionName, info.hookVersionCode), composer);
            row("功能", info.caps == null ? "未提供" : info.caps, composer);
        }
        return Unit.INSTANCE;
    }

    static void row(String title, String summary, Object composer) {
        InfoRows.row(null, title, null, summary, null, null, null, null, null, null, false, false, null, composer, 48, 0,
                32757);
    }
}

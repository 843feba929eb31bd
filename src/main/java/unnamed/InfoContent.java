package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lazy-list item contents merged by the shortened build into one class, told apart by kind. Kind 1
 * ends the runtime status page (MultiStepLambda, over the store and the section's coroutine scope);
 * its body is not in the first commit. GUESS (from the page's texts "点下方刷新重试" and "可点击刷新重发"):
 * the refresh button, which resends the settings and asks the framework again (the store's refresh
 * and its watch of where the module runs). GUESS (from the page's notes "重新加载宿主后生效", the
 * dialog's "已发送重载请求" and its hosts, the page's three): the button that opens the root restart
 * dialog (RootPermissionDialogContent 0 over every OptionType; none selected at first); its label,
 * the dialog's title, is not in the first commit.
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
        Composer ui = (Composer) composer;
        Object remembered = ui.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = ComposeHelpersKt.createState(Boolean.FALSE);
            ui.updateRememberedValue(remembered);
        }
        LazyHolder2 open = (LazyHolder2) remembered;
        Object selection = ui.rememberedValue();
        if (selection == Composer.EMPTY) {
            selection = new MutableIntStateHolder(0);
            ui.updateRememberedValue(selection);
        }
        ActionRunner.run("重启作用域", () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, false, false, ui, 0, 0);
        RootPermissionDialogContent dialog = new RootPermissionDialogContent(0);
        dialog.first = Arrays.asList(OptionType.values());
        dialog.intArg = (1 << OptionType.values().length) - 1;
        dialog.second = selection;
        dialog.third = ComposeHelpersKt.rememberSavedState(AppScopeHolder.state, ui);
        Producer close = new Producer() {
            @Override
            public Object invoke() {
                open.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        };
        dialog.fourth = close;
        dialog.fifth = ui.consume(AndroidLocals.LOCAL_CONTEXT);
        DialogSupport.INSTANCE.dialog((Boolean) open.getValue(), null, "重启作用域", 0L, 0L, 0L, false, close, null, 0L,
                0L, false, false, DisplayUtils2.composableLambda(-1466043398, dialog, ui), ui, 0, 0);
        return Unit.INSTANCE;
    }
}

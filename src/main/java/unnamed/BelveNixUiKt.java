package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The settings UI's top-level functions (BelveNixUi.kt); function references name this class as
 * their owner. Its functions are added as their callers need them.
 */
public final class BelveNixUiKt {
    private BelveNixUiKt() {
    }

    /**
     * MainActivity's content: the settings store of the context, the back stack of route names
     * that SettingsAction pushes and pops (empty: the home panel) and a list state per panel; the
     * route on top is shown through SettingsPageContent's route panel, one group per route as a
     * Crossfade keys its content; system back pops one route while the stack is not empty (and no page's own
     * BackHandler takes it). Not in the first commit: written from SettingsPageContent's fields and
     * BackNavigationAction's reference to BelveNixUi's back.
     */
    public static void BelveNixUi(Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        boolean contextChanged = composer.changedInstance(context);
        Object store = composer.rememberedValue();
        if (contextChanged || store == Composer.EMPTY) {
            store = SettingsController.Companion.get(context);
            composer.updateRememberedValue(store);
        }
        SettingsController controller = (SettingsController) store;
        LazyHolder2 controls = (LazyHolder2) ComposeHelpersKt.rememberSavedState(controller.settings, composer);
        LazyHolder2 backStack = SettingsScreens.rememberState(new ArrayList<String>(), composer);
        LinkedHashMap lists = SettingsScreens.rememberListStates(SettingsPanel.values(), composer);
        BackHandler(!((List) backStack.getValue()).isEmpty(), new BackNavigationAction(backStack, 0), composer);
        SettingsRoute route = new SettingsRoute();
        route.panel = SettingsPanel.of((String) ListUtils.lastOrNull((List) backStack.getValue()));
        SettingsPageContent page = new SettingsPageContent(2);
        page.store = controller;
        page.enabledState = backStack;
        page.flagState = context;
        page.config = lists;
        page.modeState = controls;
        composer.startReplaceGroup(route.panel.ordinal());
        page.invoke(route, composer, 0);
        composer.endGroup(false);
    }

    /**
     * BackHandler(enabled) { onBack() }: a handler made and registered with the activity's back dispatcher once;
     * each pass enables it or not and hands it the latest onBack. The newest enabled handler takes a back.
     */
    public static void BackHandler(boolean enabled, Thunk onBack, Composer composer) {
        Object handler = composer.rememberedValue();
        if (handler == Composer.EMPTY) {
            BackHandlerInfo info = new BackHandlerInfo();
            info.owner = (BaseComposeActivity) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            info.compositeKey = composer.compositeKeyHash;
            handler = new BackHandlerTask();
            ((QueueableTask) handler).info = info;
            FlipLauncherHook.register(info.owner.backDispatcher(), (QueueableTask) handler);
            composer.updateRememberedValue(handler);
        }
        ((BackHandlerTask) handler).onBack = onBack;
        ((QueueableTask) handler).setEnabled(enabled);
    }

    /** BackHandler's handler: its onBack runs when the back it took completes. */
    private static final class BackHandlerTask extends QueueableTask {
        Thunk onBack;

        @Override
        public void onCompleted() {
            onBack.invoke();
        }
    }
}

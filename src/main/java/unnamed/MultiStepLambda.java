/*
 * Callers set the public fields after construction and then call invoke, or apply, which forwards
 * to it. With stage 0 the argument is an ActionDispatcher: each row is built as a content object,
 * its fields are published with a store-store fence, and it is wrapped in a ComposableBlock and
 * added in a fixed order. With any other stage the argument is a PagerPosition: the rounded
 * position becomes a clamped index, which is stored, selected, followed by a coroutine launch, and
 * then passed to at most one of two callbacks read from state holders.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The stage value picks the body. Stage 0 adds the runtime status page's rows. Any other stage handles a
 * pager position change. The untyped fields are cast differently in each stage, so they must be
 * filled to match.
 */
public final class MultiStepLambda implements BodyLambda, Transform {
    /**
     * Final and set only by the constructor, so a given instance always runs the same branch of
     * invoke.
     */
    public final int stage;
    public List items;
    public StateHolder3 firstState;
    public StateHolder3 secondState;
    public StateHolder3 thirdState;
    public StateHolder3 fourthState;
    public Object controller;
    public Object config;
    public Object extra;
    public Object target;
    public Object palette;

    public MultiStepLambda(int i) {
        this.stage = i;
    }

    /** Transform's name for invoke: the section takes stage 0 as its list content. */
    @Override
    public Object apply(Object value) {
        return invoke(value);
    }

    @Override // unnamed.BodyLambda
    public final Object invoke(Object obj) {
        // Each branch first copies the fields into typed locals; a field filled with the wrong
        // type fails here with a ClassCastException.
        switch (this.stage) {
            case 0:
                List list = this.items;
                SettingsController settingsController = (SettingsController) this.controller;
                Controls sharedPrefs = (Controls) this.config;
                StateHolder3 prefsState = this.firstState;
                StateHolder3 activeModulesState = this.secondState;
                Context context = (Context) this.target;
                StateHolder3 shouldReloadState = this.thirdState;
                StateHolder3 scopeListState = this.fourthState;
                StateHolder3 scopeStatusMap = (StateHolder3) this.extra;
                // The runtime status section (ComposeUtils.RuntimeStatusSection) hands its remembered coroutine scope.
                CoroutineScope scope = (CoroutineScope) this.palette;
                ActionDispatcher row = (ActionDispatcher) obj;
                // getClass on the argument throws for a null row before any item is added.
                row.getClass();
                ActionDispatcher.addItem(row, null, SharedComposables.topItem, 3);
                StatusCardContent statusCardContent = new StatusCardContent(0);
                statusCardContent.settings = sharedPrefs;
                statusCardContent.frameworkState = prefsState;
                statusCardContent.versionState = activeModulesState;
                // The fence makes the three field writes visible before the content object is
                // handed to the block that reads them.
                VarHandle.storeStoreFence();
                // This card is added before the module loop, so it always precedes the module
                // entries.
                ActionDispatcher.addItem(row, null, new ComposableBlock(-431205335, true, statusCardContent), 3);
                // An empty list adds no module entries. Each module adds exactly two blocks, and
                // its status is looked up by module name.
                // The modules are the section's host rows (ct, the first commit's ModuleInfo under another name).
                for (ct module : (List<ct>) list) {
                    // The status is read once per module, so two modules sharing a process name
                    // get matching results.
                    RuntimeStatus statusInfo = settingsController.readRuntimeStatus(module.getProcessName());
                    ModuleTitleContent titleContent = new ModuleTitleContent(10);
                    titleContent.module = module;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.addItem(row, null, new ComposableBlock(126195742, true, titleContent), 3);
                    ModuleStatusRenderer moduleStatusRenderer = new ModuleStatusRenderer(0);
                    moduleStatusRenderer.state = module;
                    moduleStatusRenderer.context = context;
                    moduleStatusRenderer.info = statusInfo;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.addItem(row, null, new ComposableBlock(-1253656697, true, moduleStatusRenderer), 3);
                }
                // The middle and bottom shared items and the footer appear after all module
                // entries whatever the list length.
                ActionDispatcher.addItem(row, null, SharedComposables.middleItem, 3);
                FooterContent footerContent = new FooterContent(2);
                footerContent.reloadState = shouldReloadState;
                VarHandle.storeStoreFence();
                ActionDispatcher.addItem(row, null, new ComposableBlock(-1934303641, true, footerContent), 3);
                ActionDispatcher.addItem(row, null, SharedComposables.bottomItem, 3);
                // The second card reuses StatusCardContent with other states: scopeListState and
                // the extra holder fill the slots the first card gives to prefsState and
                // activeModulesState.
                StatusCardContent statusCardContent2 = new StatusCardContent(1);
                statusCardContent2.settings = sharedPrefs;
                statusCardContent2.frameworkState = scopeListState;
                statusCardContent2.versionState = scopeStatusMap;
                VarHandle.storeStoreFence();
                ActionDispatcher.addItem(row, null, new ComposableBlock(857565349, true, statusCardContent2), 3);
                InfoContent infoContent = new InfoContent(1);
                infoContent.controller = settingsController;
                infoContent.scope = scope;
                VarHandle.storeStoreFence();
                // The info block, which gets the controller and the coroutine scope, is always the
                // last item added.
                ActionDispatcher.addItem(row, null, new ComposableBlock(106016196, true, infoContent), 3);
                return UnitResult.INSTANCE;
            default:
                // In this branch controller holds a CoroutineScope and target an int state holder,
                // unlike stage 0, so the same field slots carry different types.
                List settings = this.items;
                CoroutineScope coroutineScope = (CoroutineScope) this.controller;
                BooleanBox tracking = (BooleanBox) this.config;
                FilterFlag currentMode = (FilterFlag) this.extra;
                ReadableState onSwitchScope = this.firstState;
                MutableIntStateHolder selectedModuleIndex = (MutableIntStateHolder) this.target;
                AnimatableState moduleDetailState = (AnimatableState) this.palette;
                ReadableState scopes = this.secondState;
                ReadableState suggestionManager = this.thirdState;
                ReadableState deviceInfoState = this.fourthState;
                PagerPosition it = (PagerPosition) obj;
                it.getClass();
                // When onSwitchScope reads false the position change is ignored and nothing is
                // stored, selected or launched.
                if ((Boolean) onSwitchScope.getValue()) {
                    // The current position is rounded and then bounded by 0 and the last index of
                    // settings; for example a position of 2.6 rounds to 3, and with three settings
                    // the bounds are 0 and 2.
                    int clampInt = FlipStatusUtilsKt.clampInt(MathUtils.roundToInt(((Number) it.position.current.getValue()).floatValue()), 0, ListUtils.lastIndex(settings));
                    // The index is written to the state holder before the pager is asked to select
                    // it, so readers of selectedModuleIndex already see the new value.
                    ChangedFlags.setIntValue(selectedModuleIndex, clampInt);
                    it.select(clampInt);
                    // The launch comes before the callback choice, so the detail state update
                    // starts on every accepted change.
                    CoroutineLauncher.launch(coroutineScope, null, new SessionUpdateLambda(moduleDetailState, null, 10), 3);
                    // A new index goes to the suggestion callback; an unchanged index reaches the
                    // device info callback only when tracking is off and the current mode is
                    // active, so no more than one of them runs.
                    if (clampInt != ((Number) scopes.getValue()).intValue()) {
                        ((BodyLambda) suggestionManager.getValue()).invoke(clampInt);
                    } else if (!tracking.enabled && currentMode.active) {
                        ((BodyLambda) deviceInfoState.getValue()).invoke(clampInt);
                    }
                }
                return UnitResult.INSTANCE;
        }
    }
}

package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

/**
 * Emits the UI entries for one device mode through the given dispatcher. The captured state
 * holders are wrapped into per-entry lambda objects, and the entries are launched in exactly the
 * order written.
 */
public final class ActionDispatcher4 implements ak0 {
    public DeviceMode deviceMode;
    public SettingsController eventChannel;
    public Controls viewState;
    public LazyHolder2 eventPages;
    public LazyHolder2 eventPresets;
    public LazyHolder2 eventFlags;
    public PresetSlots eventPresetBinder;
    public LazyHolder2 eventPresetFlow;
    public LazyHolder2 eventTiles;
    public MutableIntStateHolder selectedPanel;
    public MutableIntStateHolder animatingPanel;
    public LazyHolder2 animationState;

    @Override
    public final Object i(Object obj) {
        DeviceMode deviceMode = this.deviceMode;
        SettingsController eventChannel = this.eventChannel;
        Controls viewState = this.viewState;
        LazyHolder2 eventPages = this.eventPages;
        LazyHolder2 eventPresets = this.eventPresets;
        LazyHolder2 eventFlags = this.eventFlags;
        PresetSlots eventPresetBinder = this.eventPresetBinder;
        LazyHolder2 eventPresetFlow = this.eventPresetFlow;
        LazyHolder2 eventTiles = this.eventTiles;
        MutableIntStateHolder selectedPanel = this.selectedPanel;
        MutableIntStateHolder animatingPanel = this.animatingPanel;
        LazyHolder2 animationState = this.animationState;
        ActionDispatcher launchAction = (ActionDispatcher) obj;
        PagesAction function2 = new PagesAction(0);
        function2.first = eventPages;
        function2.second = eventPresets;
        // Orders the field stores before any later store that publishes the object, so another
        // thread never sees it half-filled. Every holder below follows the same fill-then-fence
        // pattern.
        VarHandle.storeStoreFence();
        // Both holders wrap animationState, as variants 7 and 8. They are shared by the
        // CalibrationContent entries in modes 3 and 4, and this one is also queried directly as a
        // gate.
        ActionOwnerHolder actionOwnerHolder2 = new ActionOwnerHolder(7);
        actionOwnerHolder2.first = animationState;
        VarHandle.storeStoreFence();
        ActionOwnerHolder actionOwnerHolder3 = new ActionOwnerHolder(8);
        actionOwnerHolder3.first = animationState;
        VarHandle.storeStoreFence();
        ActionOwnerHolder routeKey = new ActionOwnerHolder(6);
        routeKey.first = eventFlags;
        VarHandle.storeStoreFence();
        ActionContext actionContext = new ActionContext(0);
        actionContext.first = eventChannel;
        actionContext.second = eventPresetBinder;
        actionContext.third = eventPresetFlow;
        actionContext.fourth = eventTiles;
        actionContext.fifth = selectedPanel;
        actionContext.sixth = animatingPanel;
        VarHandle.storeStoreFence();
        // Built for every mode but only launched by mode 6.
        aq contextContent = new aq(-1294460977, true, actionContext);
        // Dispatches on ordinal, so each case is tied to DeviceMode declaration order, and
        // reordering the enum constants changes which block runs. Any other ordinal fails and
        // returns null, which skips the tile entry.
        switch (deviceMode.ordinal()) {
            case 0:
                OwnerItem actionOwnerHolder = new OwnerItem(0);
                actionOwnerHolder.first = routeKey;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(581516546, true, actionOwnerHolder), 3);
                OwnerItem actionOwnerHolder4 = new OwnerItem(1);
                actionOwnerHolder4.first = routeKey;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1232748153, true, actionOwnerHolder4), 3);
                break;
            case 1:
                PracticeFormatter practiceFormatter = new PracticeFormatter(21);
                practiceFormatter.first = viewState;
                practiceFormatter.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-521006165, true, practiceFormatter), 3);
                // The second mode-1 entry appears only when eventIsland is false.
                if (!viewState.eventIsland) {
                    SettingsItem actionOwnerHolder5 = new SettingsItem(3);
                    actionOwnerHolder5.first = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(614378374, true, actionOwnerHolder5), 3);
                }
                break;
            case 2:
                PracticeFormatter practiceFormatter2 = new PracticeFormatter(14);
                practiceFormatter2.first = viewState;
                practiceFormatter2.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1699727977, true, practiceFormatter2), 3);
                ControlsItem calibrationContent = new ControlsItem(9);
                calibrationContent.second = viewState;
                calibrationContent.first = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(468077088, true, calibrationContent), 3);
                break;
            case 3:
                PracticeFormatter practiceFormatter3 = new PracticeFormatter(15);
                practiceFormatter3.first = viewState;
                practiceFormatter3.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(662611400, true, practiceFormatter3), 3);
                // Constant entries are interleaved with the built ones; moving a launch call
                // changes where that entry appears.
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.TRIO_ITEM, 3);
                PracticeFormatter practiceFormatter4 = new PracticeFormatter(16);
                practiceFormatter4.first = viewState;
                practiceFormatter4.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(716023040, true, practiceFormatter4), 3);
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.TRIO_SECOND_ITEM, 3);
                PracticeFormatter practiceFormatter5 = new PracticeFormatter(17);
                practiceFormatter5.first = viewState;
                practiceFormatter5.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-1008819198, true, practiceFormatter5), 3);
                SettingsItem actionOwnerHolder6 = new SettingsItem(2);
                actionOwnerHolder6.first = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(276243331, true, actionOwnerHolder6), 3);
                CalibrationContent calibrationContent2 = new CalibrationContent(0);
                calibrationContent2.first = viewState;
                calibrationContent2.second = actionOwnerHolder2;
                calibrationContent2.third = actionOwnerHolder3;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1561305860, true, calibrationContent2), 3);
                // This gate is asked with the TRIO constant, and its result is cast to Boolean. A
                // false result drops the third constant entry and both entries below.
                if (((Boolean) actionOwnerHolder2.i(DeviceMode.TRIO)).booleanValue()) {
                    ActionDispatcher.launchAction(launchAction, null, ActionConstants.TRIO_THIRD_ITEM, 3);
                    PracticeFormatter practiceFormatter6 = new PracticeFormatter(18);
                    practiceFormatter6.first = viewState;
                    practiceFormatter6.second = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(1114293402, true, practiceFormatter6), 3);
                    // Needs both the gate above and trioBatteryNumber.
                    if (viewState.trioBatteryNumber) {
                        PracticeFormatter practiceFormatter7 = new PracticeFormatter(19);
                        practiceFormatter7.first = viewState;
                        practiceFormatter7.second = eventChannel;
                        VarHandle.storeStoreFence();
                        ActionDispatcher.launchAction(launchAction, null, new aq(1290534846, true, practiceFormatter7), 3);
                    }
                }
                break;
            case 4:
                PracticeFormatter practiceFormatter8 = new PracticeFormatter(22);
                practiceFormatter8.first = viewState;
                practiceFormatter8.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-1558122742, true, practiceFormatter8), 3);
                PracticeFormatter practiceFormatter9 = new PracticeFormatter(23);
                practiceFormatter9.first = viewState;
                practiceFormatter9.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1505193665, true, practiceFormatter9), 3);
                // Both charge-target entries depend on the same flag, so they appear together or
                // not at all.
                if (viewState.cameraChargeTarget) {
                    PracticeFormatter practiceFormatter10 = new PracticeFormatter(24);
                    practiceFormatter10.first = viewState;
                    practiceFormatter10.second = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(-422738203, true, practiceFormatter10), 3);
                }
                if (viewState.cameraChargeTarget) {
                    PracticeFormatter practiceFormatter11 = new PracticeFormatter(25);
                    practiceFormatter11.first = viewState;
                    practiceFormatter11.second = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(1688042460, true, practiceFormatter11), 3);
                }
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.CAMERA_ITEM, 3);
                // Only mode 4 uses function2, which carries eventPages and eventPresets.
                PagesItem practiceFormatter12 = new PagesItem(0);
                practiceFormatter12.first = viewState;
                practiceFormatter12.second = function2;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-219648573, true, practiceFormatter12), 3);
                CalibrationContent calibrationContent3 = new CalibrationContent(1);
                calibrationContent3.first = viewState;
                calibrationContent3.second = actionOwnerHolder2;
                calibrationContent3.third = actionOwnerHolder3;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1065413956, true, calibrationContent3), 3);
                // Same gate as mode 3, asked with CAMERA. It controls the last three camera
                // entries.
                if (((Boolean) actionOwnerHolder2.i(DeviceMode.CAMERA)).booleanValue()) {
                    PracticeFormatter practiceFormatter13 = new PracticeFormatter(12);
                    practiceFormatter13.first = viewState;
                    practiceFormatter13.second = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(-1321862307, true, practiceFormatter13), 3);
                    PracticeFormatter practiceFormatter14 = new PracticeFormatter(13);
                    practiceFormatter14.first = viewState;
                    practiceFormatter14.second = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(-1230004076, true, practiceFormatter14), 3);
                    SettingsItem actionOwnerHolder7 = new SettingsItem(1);
                    actionOwnerHolder7.first = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(260564629, true, actionOwnerHolder7), 3);
                }
                break;
            case 5:
                PracticeFormatter practiceFormatter15 = new PracticeFormatter(20);
                practiceFormatter15.first = viewState;
                practiceFormatter15.second = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-374505177, true, practiceFormatter15), 3);
                break;
            case 6:
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.LAST_MODE_ITEM, 3);
                LambdaItem actionOwnerHolder8 = new LambdaItem(0);
                actionOwnerHolder8.first = contextContent;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1651694653, true, actionOwnerHolder8), 3);
                break;
            default:
                Preconditions.fail();
                return null;
        }
        // Linear search for the first TileType whose name matches the mode by
        // ActionConstants.sameName. When nothing matches, tile ends as null and no tile entry is
        // added. This runs after the switch, so the tile entry always comes last.
        Iterator it = TileType.entries.iterator();
        Object tile;
        while (true) {
            if (!it.hasNext()) {
                tile = null;
                break;
            }
            tile = it.next();
            if (ActionConstants.sameName(((TileType) tile).name(), deviceMode.name())) {
                break;
            }
        }
        TileType tile2 = (TileType) tile;
        if (tile2 != null) {
            ComposeBlockFunction composeBlockFunction = new ComposeBlockFunction(1);
            composeBlockFunction.content = eventChannel;
            composeBlockFunction.scope = tile2;
            VarHandle.storeStoreFence();
            ActionDispatcher.launchAction(launchAction, null, new aq(-1443834888, true, composeBlockFunction), 3);
        }
        return ph2.a;
    }
}

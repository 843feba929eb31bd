/*
 * Builds the list of content items for one device mode. The fields are read once at the start of
 * i, so all of them must be set before it runs. i creates shared holder objects, then switches on
 * deviceMode.ordinal() to send a mode-specific sequence of items to launchAction. Most items wrap
 * a ComposeLambda3 that carries viewState and eventChannel. After the switch, a TileType whose
 * name matches the mode adds one more item. On every path except the failing default, i returns
 * ph2.a.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class ActionDispatcher4 implements ak0 {
    /**
     * The ordinal picks the branch: ordinals 0 to 6 each have a case, and any other value goes to
     * Preconditions.fail() and a null return.
     */
    public DeviceMode deviceMode;
    public SettingsController eventChannel;
    public Controls viewState;
    /**
     * Paired with eventPresets inside a StateSetterLambda, which only the mode-4 list item
     * (ComposeListLambda) receives.
     */
    public LazyHolder2 eventPages;
    public LazyHolder2 eventPresets;
    /**
     * Reaches the output only through routeKey, which only ordinal 0 uses.
     */
    public LazyHolder2 eventFlags;
    public PresetSlots eventPresetBinder;
    public LazyHolder2 eventPresetFlow;
    public LazyHolder2 eventTiles;
    public MutableIntStateHolder selectedPanel;
    public MutableIntStateHolder animatingPanel;
    /**
     * Shared by the variant-7 and variant-8 ActionOwnerHolder objects that modes 3 and 4 pass to
     * CalibrationContent.
     */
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
        // Built on every call, but only case 4 hands it on, so in other modes eventPages and
        // eventPresets have no effect.
        StateSetterLambda function2 = new StateSetterLambda(0);
        function2.targetState = eventPages;
        function2.flagState = eventPresets;
        // Keeps the field writes above from being reordered after later stores, so code that gets
        // the object later sees the fields already set.
        VarHandle.storeStoreFence();
        // Besides going into CalibrationContent, this holder is called directly as
        // i(DeviceMode.TRIO) or i(DeviceMode.CAMERA), and its Boolean result gates the extra items
        // in modes 3 and 4.
        ActionOwnerHolder actionOwnerHolder2 = new ActionOwnerHolder(7);
        actionOwnerHolder2.first = animationState;
        VarHandle.storeStoreFence();
        ActionOwnerHolder actionOwnerHolder3 = new ActionOwnerHolder(8);
        actionOwnerHolder3.first = animationState;
        VarHandle.storeStoreFence();
        ActionOwnerHolder routeKey = new ActionOwnerHolder(6);
        routeKey.first = eventFlags;
        VarHandle.storeStoreFence();
        // Bundles six of the captured states for the mode-6 item; it is wrapped once in
        // contextContent and launched only through LambdaItem in case 6.
        ActionContext actionContext = new ActionContext(0);
        actionContext.first = eventChannel;
        actionContext.second = eventPresetBinder;
        actionContext.third = eventPresetFlow;
        actionContext.fourth = eventTiles;
        actionContext.fifth = selectedPanel;
        actionContext.sixth = animatingPanel;
        VarHandle.storeStoreFence();
        aq contextContent = new aq(-1294460977, true, actionContext);
        // Within each case, items go to launchAction in source order, so moving a call changes the
        // order they arrive. Every call passes null and 3 the same way.
        switch (deviceMode.ordinal()) {
            case 0:
                ComposeLambda7 actionOwnerHolder = new ComposeLambda7(0);
                actionOwnerHolder.owner = routeKey;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(581516546, true, actionOwnerHolder), 3);
                ComposeLambda7 actionOwnerHolder4 = new ComposeLambda7(1);
                actionOwnerHolder4.owner = routeKey;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1232748153, true, actionOwnerHolder4), 3);
                break;
            case 1:
                ComposeLambda3 practiceFormatter = new ComposeLambda3(21);
                practiceFormatter.state = viewState;
                practiceFormatter.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-521006165, true, practiceFormatter), 3);
                // Mode 1 always adds its first item; the PanelRenderer item is added only while
                // viewState.eventIsland is false.
                if (!viewState.eventIsland) {
                    PanelRenderer actionOwnerHolder5 = new PanelRenderer(3);
                    actionOwnerHolder5.controller = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(614378374, true, actionOwnerHolder5), 3);
                }
                break;
            case 2:
                ComposeLambda3 practiceFormatter2 = new ComposeLambda3(14);
                practiceFormatter2.state = viewState;
                practiceFormatter2.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1699727977, true, practiceFormatter2), 3);
                ComposeLambda3 calibrationContent = new ComposeLambda3(9);
                calibrationContent.state = viewState;
                calibrationContent.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(468077088, true, calibrationContent), 3);
                break;
            case 3:
                ComposeLambda3 practiceFormatter3 = new ComposeLambda3(15);
                practiceFormatter3.state = viewState;
                practiceFormatter3.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(662611400, true, practiceFormatter3), 3);
                // Constant items from ActionConstants are placed between the lambda items; their
                // position in this sequence is part of the layout order.
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.TRIO_ITEM, 3);
                ComposeLambda3 practiceFormatter4 = new ComposeLambda3(16);
                practiceFormatter4.state = viewState;
                practiceFormatter4.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(716023040, true, practiceFormatter4), 3);
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.TRIO_SECOND_ITEM, 3);
                ComposeLambda3 practiceFormatter5 = new ComposeLambda3(17);
                practiceFormatter5.state = viewState;
                practiceFormatter5.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-1008819198, true, practiceFormatter5), 3);
                PanelRenderer actionOwnerHolder6 = new PanelRenderer(2);
                actionOwnerHolder6.controller = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(276243331, true, actionOwnerHolder6), 3);
                // Variant 0 receives viewState and both animation holders, the same trio that mode
                // 4 passes to variant 1.
                CalibrationContent calibrationContent2 = new CalibrationContent(0);
                calibrationContent2.first = viewState;
                calibrationContent2.second = actionOwnerHolder2;
                calibrationContent2.third = actionOwnerHolder3;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1561305860, true, calibrationContent2), 3);
                // The extra items are added only when the variant-7 holder answers true for
                // DeviceMode.TRIO. Inside that block, the last item also needs
                // viewState.trioBatteryNumber.
                if (((Boolean) actionOwnerHolder2.i(DeviceMode.TRIO)).booleanValue()) {
                    ActionDispatcher.launchAction(launchAction, null, ActionConstants.TRIO_THIRD_ITEM, 3);
                    ComposeLambda3 practiceFormatter6 = new ComposeLambda3(18);
                    practiceFormatter6.state = viewState;
                    practiceFormatter6.item = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(1114293402, true, practiceFormatter6), 3);
                    if (viewState.trioBatteryNumber) {
                        ComposeLambda3 practiceFormatter7 = new ComposeLambda3(19);
                        practiceFormatter7.state = viewState;
                        practiceFormatter7.item = eventChannel;
                        VarHandle.storeStoreFence();
                        ActionDispatcher.launchAction(launchAction, null, new aq(1290534846, true, practiceFormatter7), 3);
                    }
                }
                break;
            case 4:
                ComposeLambda3 practiceFormatter8 = new ComposeLambda3(22);
                practiceFormatter8.state = viewState;
                practiceFormatter8.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-1558122742, true, practiceFormatter8), 3);
                ComposeLambda3 practiceFormatter9 = new ComposeLambda3(23);
                practiceFormatter9.state = viewState;
                practiceFormatter9.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1505193665, true, practiceFormatter9), 3);
                // Mode 4 first adds two unconditional items, then these two flag checks.
                if (viewState.cameraChargeTarget) {
                    ComposeLambda3 practiceFormatter10 = new ComposeLambda3(24);
                    practiceFormatter10.state = viewState;
                    practiceFormatter10.item = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(-422738203, true, practiceFormatter10), 3);
                }
                // The flag is read again here after the previous launch, rather than the two items
                // sharing one check.
                if (viewState.cameraChargeTarget) {
                    ComposeLambda3 practiceFormatter11 = new ComposeLambda3(25);
                    practiceFormatter11.state = viewState;
                    practiceFormatter11.item = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(1688042460, true, practiceFormatter11), 3);
                }
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.CAMERA_ITEM, 3);
                // This is the only consumer of function2, and so of eventPages and eventPresets.
                ComposeListLambda practiceFormatter12 = new ComposeListLambda(0);
                practiceFormatter12.viewState = viewState;
                practiceFormatter12.callbacks = function2;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-219648573, true, practiceFormatter12), 3);
                CalibrationContent calibrationContent3 = new CalibrationContent(1);
                calibrationContent3.first = viewState;
                calibrationContent3.second = actionOwnerHolder2;
                calibrationContent3.third = actionOwnerHolder3;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1065413956, true, calibrationContent3), 3);
                // Same gate as mode 3, asked for DeviceMode.CAMERA; when true, two formatter items
                // and a PanelRenderer item follow.
                if (((Boolean) actionOwnerHolder2.i(DeviceMode.CAMERA)).booleanValue()) {
                    ComposeLambda3 practiceFormatter13 = new ComposeLambda3(12);
                    practiceFormatter13.state = viewState;
                    practiceFormatter13.item = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(-1321862307, true, practiceFormatter13), 3);
                    ComposeLambda3 practiceFormatter14 = new ComposeLambda3(13);
                    practiceFormatter14.state = viewState;
                    practiceFormatter14.item = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(-1230004076, true, practiceFormatter14), 3);
                    PanelRenderer actionOwnerHolder7 = new PanelRenderer(1);
                    actionOwnerHolder7.controller = eventChannel;
                    VarHandle.storeStoreFence();
                    ActionDispatcher.launchAction(launchAction, null, new aq(260564629, true, actionOwnerHolder7), 3);
                }
                break;
            case 5:
                ComposeLambda3 practiceFormatter15 = new ComposeLambda3(20);
                practiceFormatter15.state = viewState;
                practiceFormatter15.item = eventChannel;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(-374505177, true, practiceFormatter15), 3);
                break;
            case 6:
                // Mode 6 starts with a constant item, then the LambdaItem that carries the
                // six-field actionContext.
                ActionDispatcher.launchAction(launchAction, null, ActionConstants.LAST_MODE_ITEM, 3);
                LambdaItem actionOwnerHolder8 = new LambdaItem(0);
                actionOwnerHolder8.first = contextContent;
                VarHandle.storeStoreFence();
                ActionDispatcher.launchAction(launchAction, null, new aq(1651694653, true, actionOwnerHolder8), 3);
                break;
            default:
                // An unknown ordinal returns null straight away, so no tile item is appended and
                // ph2.a is not returned.
                Preconditions.fail();
                return null;
        }
        // Linear search over TileType.entries for the first entry whose name matches
        // deviceMode.name() by ActionConstants.sameName. If nothing matches, tile ends as null.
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
        // Modes without a matching TileType get no tile item; otherwise the matching tile and
        // eventChannel go into one last ComposeBlockFunction item.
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

/*
 * Composable body with three layouts chosen by kind and fed from the shared fields, which hold
 * different types per kind. Kind 0 builds a column with an optional pinned region sized from the
 * given height, then a title row with a back button or a spacer, then an optional camera hint.
 * Kind 1 shows one status line about keyboard selection, picked from settings and framework state
 * in a fixed priority. Every other kind remembers a set of callbacks bound to one state holder and
 * passes them, with the panel's layout info, to the settings panel for the route.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.FunctionBase;

public final class SettingsPageContent implements BodyLambdaWithArgs {
    public final int kind;
    /**
     * Cast to SettingsController in kind 0 and the default kind, but in kind 1 to a StateHolder3
     * that holds a SystemPolicyStatus.
     */
    public Object store;
    public LazyHolder2 enabledState;
    public LazyHolder2 modeState;
    /**
     * A Controls object for kinds 0 and 1; in the default kind, a map from panel to its layout
     * info.
     */
    public Object config;
    /**
     * A Boolean in kind 0, a holder whose value is read as an int revision in kind 1, and the
     * Android Context in the default kind.
     */
    public Object flagState;


    public SettingsPageContent(int kind) {
        this.kind = kind;
    }
    @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            Colors modifier = Colors.INSTANCE;
            // Each remember block below compares rememberedValue with this marker to detect a slot
            // that holds nothing yet.
            Object empty = Composer.EMPTY;
            Object unit = UnitValue.INSTANCE;
            switch (kind) {
                case 0: {
    Boolean bool = (Boolean) flagState;
    SettingsController controller = (SettingsController) store;
    Controls controls = (Controls) config;
    LazyHolder2 holder31 = enabledState;
    LazyHolder2 holder32 = modeState;

    ZLayout layout = (ZLayout) scope;
    Composer composer = (Composer) composerArg;
    int i = (Integer) changedArg;
                    // If neither bit 2 nor bit 4 is set, the composer compares the height and sets
                    // bit 4 when it changed or bit 2 when it did not. For example, i = 0 with an
                    // unchanged height becomes 2.
                    if ((i & 6) == 0) {
                        i |= composer.changedFloat(layout.value) ? 4 : 2;
                    }

                    // i & 0x13 keeps bits 1, 2 and 16. It equals 18 only when bits 2 and 16 are
                    // set and bit 1 is clear, for example i = 18 or i = 26, and that is the only
                    // case in which shouldExecute receives false as its second argument.
                    if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
                        FillModifier fill = SizeModifiers.fillWidth;
                        UiModifier regionModifier = Log2.testTag(fill, "layout-pinned-region");
                        ColumnMeasurePolicy columnPolicy =
                                ComposeDefaults2.rememberValue(Arrangements.top, Alignments.start, composer, 0);
                        // The key hash, local map and materialized modifier are read before the
                        // node starts, then applied to it through the setters below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = Materializer.materialize(composer, regionModifier);
                        UiNodeCompanion.COMPANION.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node is used. The setters run in both cases.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        ComposeUtils.applySetter(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                        ComposeUtils.applySetter(setLocalMap, composer, localMap);
                        Integer boxedHash = hashCode;
                        NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                        ComposeUtils.applySetter(setKeyHash, composer, boxedHash);
                        ak0 initializer = UiNodeSetters.initializer;
                        ComposeUtils.applyInit(initializer, composer);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        ComposeUtils.applySetter(setModifier, composer, columnModifier);
                        Boolean falseValue = Boolean.FALSE;
                        // The pinned region is drawn only when flagState matches Boolean.FALSE.
                        // Each outcome opens and closes its own keyed replace group.
                        if (ActionConstants.areEqual(bool, falseValue)) {
                            composer.startReplaceGroup(-352535358);
                            float height;
                            // The expanded height is 34% of the layout value clamped to 128..240,
                            // and the collapsed height is 18% clamped to 72..128. For example, 500
                            // gives 170 expanded and 90 collapsed; 800 gives 272 clamped to 240
                            // and 144 clamped to 128.
                            if ((Boolean) holder31.getValue()) {
                                height = ((ZLayout) ComposeUtils.coerceIn(ZLayout.of(layout.value * 0.34F),
                                        ZLayout.of(128.0F), ZLayout.of(240.0F))).value;
                            } else {
                                height = ((ZLayout) ComposeUtils.coerceIn(ZLayout.of(layout.value * 0.18F),
                                        ZLayout.of(72.0F), ZLayout.of(128.0F))).value;
                            }
                            // The region is pinned only while it is expanded and
                            // controls.pinLocked is false; collapsed is simply the opposite of
                            // expanded.
                            boolean pinned = (Boolean) holder31.getValue() && !controls.pinLocked;
                            ZLayout heightDp = ZLayout.of(height);
                            boolean collapsed = !(Boolean) holder31.getValue();
                            // The toggle callback is rebuilt only when the enabled-state holder
                            // changes or the slot is still empty; otherwise the stored callback is
                            // reused.
                            boolean stateChanged = composer.changed(holder31);
                            Object toggle = composer.rememberedValue();
                            if (stateChanged || toggle == empty) {
                                SettingsAction action = new SettingsAction(10);
                                toggle = action;
                                action.state = holder31;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(toggle);
                            }
                            SettingsScreens.pinnedRegion(controller, controls, pinned, true, heightDp, collapsed, false,
                                    (Thunk) toggle, composer, 1575944);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-352105791);
                            composer.endGroup(false);
                        }
                        // The row is emitted as a second node with the same constructor and the
                        // same setter sequence as the column, starting from the full-width
                        // modifier.
                        UiModifier rowModifier = ActionConstants.paddingEach(SizeModifiers.heightIn(fill, 56.0F, 0.0F, 2),
                                0.0F, 8.0F, 0.0F, 0.0F, 13);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy =
                                Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = Materializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.applySetter(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtils.applySetter(setLocalMap, composer, rowLocalMap);
                        Helpers.setCompositeHash(rowHash, composer, setKeyHash, composer, initializer);
                        ComposeUtils.applySetter(setModifier, composer, rowMaterialized);
                        // Every mode except MENU shows a back button of size 48, whose click
                        // callback is remembered against the mode holder; MENU gets a spacer 8
                        // wide instead.
                        if ((DeviceMode) holder32.getValue() != DeviceMode.MENU) {
                            composer.startReplaceGroup(1467785816);
                            boolean modeChanged = composer.changed(holder32);
                            Object backAction = composer.rememberedValue();
                            if (modeChanged || backAction == empty) {
                                SettingsAction action = new SettingsAction(11);
                                backAction = action;
                                action.state = holder32;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(backAction);
                            }
                            Base.iconButton((Thunk) backAction, SizeModifiers.size(modifier, 48.0F), false, 0L, 0.0F,
                                    0.0F, 0.0F, ActionConstants.navigationIcon, composer, 100663344, 252);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1467790841);
                            ComposeUtils.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                            composer.endGroup(false);
                        }
                        // The title text comes from the current mode and is laid out with a weight
                        // of 1 inside the row.
                        String title = ((DeviceMode) holder32.getValue()).title;
                        long titleColor = Theme.colors(composer).onSurface;
                        FontWeight weight = FontWeight.semiBold;
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        // The semantics block captures no state, so it is keyed only on the empty
                        // marker and created just once.
                        Object semanticsAction = composer.rememberedValue();
                        if (semanticsAction == empty) {
                            semanticsAction = new SemanticsBlock(21);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        ComposeUtils.TextItem(title,
                                Semantics.semantics(weightModifier, false, (Transform) semanticsAction), titleColor, 0L,
                                weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262072);
                        // Closes the row node only; the column node stays open until later, so the
                        // camera hint below goes inside the column.
                        composer.endGroup(true);
                        // The hint says ring alignment should be checked on the physical outer
                        // screen because the inner preview is only a reference. It appears only in
                        // CAMERA mode and only when flagState matches FALSE, the same test that
                        // draws the pinned region, and its colour depends on the dark-theme check.
                        if ((DeviceMode) holder32.getValue() == DeviceMode.CAMERA && ActionConstants.areEqual(bool, falseValue)) {
                            composer.startReplaceGroup(-351483745);
                            long hintColor = ComposableLambdas.color(ThemeChecks.isDark(composer) ? 4294948011L : 4289930782L);
                            long fontSize = TextUnits.sp(13);
                            long lineHeight = TextUnits.sp(18);
                            ComposeUtils.TextItem("圆环对齐请在外屏实物上确认，内屏预览仅供参考。",
                                    ActionConstants.padding(fill, 8.0F, 8.0F), hintColor, fontSize, null, 0L, null,
                                    lineHeight, 0, false, 0, 0, null, composer, 24630, 48, 260072);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-351235807);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        // When shouldExecute returns false, nothing is emitted and the composer
                        // skips to the end of this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
    Controls controls = (Controls) config;
    StateHolder3 holder31 = enabledState;
    StateHolder3 holder32 = modeState;
    StateHolder3 holder2 = (StateHolder3) flagState;
    StateHolder3 holder1 = (StateHolder3) store;

    StatePair statePair = (StatePair) scope;
    Composer composer = (Composer) composerArg;
    int intModifiers = (Integer) changedArg;

                    statePair.getClass();

                    // i & 0x11 keeps bits 1 and 16; the second argument is false only when bit 16
                    // is set and bit 1 is clear, for example 16 or 20.
                    if (composer.shouldExecute(intModifiers & 1, (intModifiers & 0x11) != 16)) {
                        String message;

                        // The first matching condition wins: master switch off; then framework
                        // inactive or the holder32 flag set; then holder2's revision differing
                        // from controls.revision; then the policy not yet checked; then no loaded
                        // version, which shows the status summary; finally the loaded version
                        // compared with 194. For example, enabled, active, flag false, equal
                        // revisions, checked and version 190 give the old-version text that asks
                        // for a manual restart.
                        if (!controls.enabled) {
                            message = "模块总开关已关闭，当前跟随系统。";
                        } else if (!((SettingState) holder31.getValue()).active || ((Boolean) holder32.getValue())) {
                            message = "选择已保存在本机，连接 LSPosed 后同步。";
                        } else if (((Number) holder2.getValue()).intValue() != controls.revision) {
                            message = "正在同步选择…";
                        } else if (!((SystemPolicyStatus) holder1.getValue()).checked) {
                            message = "正在核对系统框架版本…";
                        } else if (((SystemPolicyStatus) holder1.getValue()).loadedVersion == null) {
                            message = ((SystemPolicyStatus) holder1.getValue()).summary;
                        } else {
                            message = ((SystemPolicyStatus) holder1.getValue()).loadedVersion < 194L
                                    ? "系统框架加载的是旧版本（v" + ((SystemPolicyStatus) holder1.getValue()).loadedVersion + "），如需应用新版外屏输入法选择规则，请手动重启手机一次。"
                                    : "系统框架版本支持当前键盘选择。密码框和横屏弹出仍由系统决定。";
                        }

                        ComposeUtils.TextItem(
                                message,
                                ActionConstants.paddingSymmetric(modifier, 8.0f, 0.0f, 2),
                                Theme.colors(composer).onSurfaceVariant,
                                TextUnits.sp(13),
                                null,
                                0L,
                                null,
                                TextUnits.sp(19),
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                24624,
                                48,
                                260072);

                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
    SettingsController controller = (SettingsController) store;
    LazyHolder2 holder1 = enabledState;
    Context context = (Context) flagState;
    LinkedHashMap layoutMap = (LinkedHashMap) config;
    StateHolder3 holder2 = modeState;

    SettingsRoute route = (SettingsRoute) scope;
    Composer composer = (Composer) composerArg;
    int i = (Integer) changedArg;
                    // getClass() throws NullPointerException on a null route before its panel is
                    // read.
                    route.getClass();
                    SettingsPanel panelEnum = route.panel;

                    // Same change-bit handling as kind 0, except that the route object is compared
                    // instead of a float.
                    if ((i & 6) == 0) {
                        i |= composer.changed(route) ? 4 : 2;
                    }

                    if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
                        Controls value = (Controls) holder2.getValue();
                        boolean changed1 = composer.changed(holder1);
                        // rememberedValue takes no key, so the seven lookups here are told apart
                        // only by their order; adding, removing or conditionally skipping one
                        // would pair stored callbacks with the wrong slots.
                        Object remembered1 = composer.rememberedValue();
                        // Actions 18, 19 and 20 and callbacks 13 and 14 are each bound to holder1
                        // and rebuilt only when holder1 changes or their slot is still empty.
                        if (changed1 || remembered1 == empty) {
                            SettingsAction action = new SettingsAction(18);
                            remembered1 = action;
                            action.state = holder1;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered1);
                        }
                        Thunk thunk1 = (Thunk) remembered1;
                        boolean changed2 = composer.changed(holder1);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            SettingsAction action = new SettingsAction(19);
                            remembered2 = action;
                            action.state = holder1;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered2);
                        }
                        Thunk thunk2 = (Thunk) remembered2;
                        boolean changed3 = composer.changed(holder1);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            SettingsAction action = new SettingsAction(20);
                            remembered3 = action;
                            action.state = holder1;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered3);
                        }
                        Thunk thunk3 = (Thunk) remembered3;
                        boolean changed4 = composer.changed(holder1);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            StateCallback callback = new StateCallback(13);
                            remembered4 = callback;
                            callback.state = holder1;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered4);
                        }
                        Transform transform1 = (Transform) remembered4;
                        // The manager start action depends on the Context rather than holder1, so
                        // its slot is keyed on changedInstance(context) instead.
                        boolean contextChanged = composer.changedInstance(context);
                        Object remembered5 = composer.rememberedValue();
                        if (contextChanged || remembered5 == empty) {
                            remembered5 = new ManagerStartAction(context, 2);
                            composer.updateRememberedValue(remembered5);
                        }
                        Thunk thunk4 = (Thunk) (FunctionBase) remembered5;
                        boolean changed6 = composer.changed(holder1);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == empty) {
                            StateCallback callback = new StateCallback(14);
                            remembered6 = callback;
                            callback.state = holder1;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered6);
                        }
                        Transform transform2 = (Transform) remembered6;
                        boolean changed7 = composer.changed(holder1);
                        Object remembered7 = composer.rememberedValue();
                        if (changed7 || remembered7 == empty) {
                            // The back action also captures holder1 and is rebuilt under the same
                            // rule as the callbacks above.
                            remembered7 = new BackNavigationAction(holder1, 1);
                            composer.updateRememberedValue(remembered7);
                        }
                        // The panel's layout info comes from the config map through
                        // MapUtils.getOrThrow, keyed by the route's panel.
                        SettingsScreens.settingsPanel(
                                controller,
                                value,
                                thunk1,
                                thunk2,
                                thunk3,
                                transform1,
                                thunk4,
                                transform2,
                                panelEnum,
                                (Thunk) (FunctionBase) remembered7,
                                (LayoutInfoHolder) MapUtils.getOrThrow(layoutMap, panelEnum),
                                composer,
                                8,
                                0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        }
    }

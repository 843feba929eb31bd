/*
 * Composable content lambdas for a settings screen, one per mode, all sharing the controller
 * field. Modes 0 to 3 draw a full-width card and nest a new PanelRenderer of mode 4 to 7 as its
 * body, passing on the same controller. Modes 4 to 7 draw the bodies: a scope preference row and
 * three hint-plus-reset-button blocks. Modes 8, 9 and every other value show a revert hint for one
 * RoomTransactionEntity each. Each branch skips its group when the composer reports nothing to
 * redraw.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class PanelRenderer implements BodyLambdaWithArgs {
    /**
     * Must be set before invoke runs, since every branch reads it to build actions or hints.
     */
    public SettingsController controller;
    /**
     * Fixed at construction. Values 0 to 9 select their own branch, and anything else falls to the
     * default.
     */
    public final int mode;

    public PanelRenderer(int i) {
        this.mode = i;
    }

    @Override // unnamed.BodyLambdaWithArgs
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the scope object, the Composer and the changed-flags Integer;
        // every branch returns Unit.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                StatePair statePair = (StatePair) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null receiver, so the scope argument
                // is checked without being used further.
                statePair.getClass();
                // R receives the force bit (bit 0) and whether the flags say anything other than
                // unchanged. For example, flags 16 give (16 & 17) != 16 false, and a false result
                // from R makes the branch skip its group.
                if (composer.R(iIntValue & 1, (iIntValue & 17) != 16)) {
                    FillModifier fillModifier = PaddingModifiersKt.fullWidth;
                    // The mode 0 card has no inner padding; modes 1 to 3 use 20 on every side.
                    PaddingValues paddingValues = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                    // The card body is a fresh renderer in mode 4 carrying this controller,
                    // wrapped by rememberLambda under a fixed key. Each card mode pairs with its
                    // own key and body mode.
                    PanelRenderer content = new PanelRenderer(4);
                    content.controller = this.controller;
                    // The fence publishes the controller field before the new renderer is shared
                    // with the composer.
                    VarHandle.storeStoreFence();
                    ActionConstants.card(fillModifier, paddingValues, null, MotionFeatureToggle.rememberLambda(-165853037, content, composer), composer, 24966, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                StatePair statePair2 = (StatePair) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                statePair2.getClass();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    FillModifier fillModifier2 = PaddingModifiersKt.fullWidth;
                    PaddingValues paddingValues2 = new PaddingValues(20.0f, 20.0f, 20.0f, 20.0f);
                    // Card mode 1 nests body mode 5, mode 2 nests 6 and mode 3 nests 7, in the
                    // same sequence as case 0.
                    PanelRenderer content2 = new PanelRenderer(5);
                    content2.controller = this.controller;
                    VarHandle.storeStoreFence();
                    ActionConstants.card(fillModifier2, paddingValues2, null, MotionFeatureToggle.rememberLambda(-339642106, content2, composer2), composer2, 24966, 10);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                StatePair statePair3 = (StatePair) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                statePair3.getClass();
                if (composer3.R(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    FillModifier fillModifier3 = PaddingModifiersKt.fullWidth;
                    PaddingValues paddingValues3 = new PaddingValues(20.0f, 20.0f, 20.0f, 20.0f);
                    PanelRenderer content3 = new PanelRenderer(6);
                    content3.controller = this.controller;
                    VarHandle.storeStoreFence();
                    ActionConstants.card(fillModifier3, paddingValues3, null, MotionFeatureToggle.rememberLambda(-231991436, content3, composer3), composer3, 24966, 10);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                StatePair statePair4 = (StatePair) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                statePair4.getClass();
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    FillModifier fillModifier4 = PaddingModifiersKt.fullWidth;
                    PaddingValues paddingValues4 = new PaddingValues(20.0f, 20.0f, 20.0f, 20.0f);
                    PanelRenderer content4 = new PanelRenderer(7);
                    content4.controller = this.controller;
                    VarHandle.storeStoreFence();
                    ActionConstants.card(fillModifier4, paddingValues4, null, MotionFeatureToggle.rememberLambda(-1675813257, content4, composer4), composer4, 24966, 10);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComposeSource composeSource = (ComposeSource) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                composeSource.getClass();
                if (composer5.R(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // The controller's statusLine is read through rememberSavedState, and its
                    // current value becomes the row's summary text.
                    String str = (String) ComposeHelpersKt.rememberSavedState(this.controller.statusLine, composer5).getValue();
                    boolean zIsChanged3 = composer5.changed(this.controller);
                    Object objM3 = composer5.rememberedValue();
                    // The click action is rebuilt only when the controller changed or nothing is
                    // stored yet (EMPTY). Otherwise recomposition reuses the remembered object,
                    // and the blocks in modes 5 to 7 follow the same pattern.
                    if (zIsChanged3 || objM3 == ComposeDefaults.EMPTY) {
                        // A method reference to the controller's requestSystemScope, later cast
                        // through MethodReference to Producer for the row's click.
                        objM3 = new ActionTask(0, this.controller, SettingsController.class, "requestSystemScope", "requestSystemScope()V", 0, 0, 3);
                        composer5.updateRememberedValue(objM3);
                    }
                    // The Chinese title names the system framework scope; the row shows the saved
                    // status text beneath it.
                    ActionConstants.preferenceItem("系统框架作用域", null, str, null, (Producer) ((MethodReference) objM3), composer5, 6, 3574);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ComposeSource composeSource2 = (ComposeSource) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                composeSource2.getClass();
                if (composer6.R(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // A long hint in 12sp with an 18sp line height, coloured with the secondary
                    // text colour from LocalContext.
                    ComposeUtils.TextItem("调整前先开启对应圆环。按镜头在右下时调整：横向正值向右，纵向正值向下；倒置自动镜像。粗细向内增厚，外缘不动。关闭不清除校准参数。二代保留系统音乐实测圆心；其他外屏以系统避让区为可微调基准，不代表光学标定。", null, LocalContext.current(composer6).secondaryText, Dimens2.sp(12), null, 0L, null, Dimens2.sp(18), 0, false, 0, 0, null, composer6, 24582, 48, 260074);
                    // The button gets 12 of top padding to separate it from the hint.
                    AnimationSpec modifierPadding = ActionConstants.padding(Colors.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    boolean zIsChanged4 = composer6.changed(this.controller);
                    Object objM4 = composer6.rememberedValue();
                    if (zIsChanged4 || objM4 == ComposeDefaults.EMPTY) {
                        // Each reset button uses its own ActionRunner2 mode (2 here, 0 in mode 6,
                        // 1 in mode 7), with the controller as host.
                        ActionRunner2 actionRunner2 = new ActionRunner2(2);
                        actionRunner2.host = this.controller;
                        VarHandle.storeStoreFence();
                        objM4 = actionRunner2;
                        composer6.updateRememberedValue(objM4);
                    }
                    ActionRunner.button("恢复圆环默认位置与大小", (Producer) objM4, modifierPadding, false, false, false, composer6, 390, 56);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeSource composeSource3 = (ComposeSource) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                composeSource3.getClass();
                if (composer7.R(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // Same layout as mode 5: a 12sp hint with an 18sp line height, then a reset
                    // button below it.
                    ComposeUtils.TextItem("100% 为原有样式。松手保存，整体大小保留原来的设置。", null, LocalContext.current(composer7).secondaryText, Dimens2.sp(12), null, 0L, null, Dimens2.sp(18), 0, false, 0, 0, null, composer7, 24582, 48, 260074);
                    // Here the padded modifier is also passed through bothScroll with 48, unlike
                    // mode 5's plain padding.
                    AnimationSpec modifierBothScroll = PaddingModifiersKt.bothScroll(ActionConstants.padding(Colors.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 48.0f, 0.0f, 2);
                    boolean zIsChanged5 = composer7.changed(this.controller);
                    Object objM5 = composer7.rememberedValue();
                    if (zIsChanged5 || objM5 == ComposeDefaults.EMPTY) {
                        ActionRunner2 actionRunner22 = new ActionRunner2(0);
                        actionRunner22.host = this.controller;
                        VarHandle.storeStoreFence();
                        objM5 = actionRunner22;
                        composer7.updateRememberedValue(objM5);
                    }
                    ActionRunner.button("恢复三合一默认样式", (Producer) objM5, modifierBothScroll, false, false, false, composer7, 390, 56);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeSource composeSource4 = (ComposeSource) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                composeSource4.getClass();
                if (composer8.R(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // The hint uses 13sp with no explicit line height, so its flag arguments
                    // differ from modes 5 and 6.
                    ComposeUtils.TextItem("放大顶部预览后可拖动控件；双按钮组整体移动，等高控件可交换，松手保存。", null, LocalContext.current(composer8).secondaryText, Dimens2.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24582, 0, 262122);
                    // Top padding is 8 here, against 12 in modes 5 and 6.
                    AnimationSpec modifierBothScroll2 = PaddingModifiersKt.bothScroll(ActionConstants.padding(Colors.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), 48.0f, 0.0f, 2);
                    boolean zIsChanged6 = composer8.changed(this.controller);
                    Object objM6 = composer8.rememberedValue();
                    if (zIsChanged6 || objM6 == ComposeDefaults.EMPTY) {
                        ActionRunner2 actionRunner23 = new ActionRunner2(1);
                        actionRunner23.host = this.controller;
                        VarHandle.storeStoreFence();
                        objM6 = actionRunner23;
                        composer8.updateRememberedValue(objM6);
                    }
                    ActionRunner.button("重置控件位置", (Producer) objM6, modifierBothScroll2, false, false, false, composer8, 390, 56);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                StatePair statePair5 = (StatePair) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                statePair5.getClass();
                if (composer9.R(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    // Modes 8, 9 and the default differ only in the entity passed: INPUT_METHOD
                    // here, FULLSCREEN and HIDE_OUTER below.
                    ComposeHelpers.revertHint(this.controller, RoomTransactionEntity.INPUT_METHOD, composer9, 56);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                StatePair statePair6 = (StatePair) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                statePair6.getClass();
                if (composer10.R(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    ComposeHelpers.revertHint(this.controller, RoomTransactionEntity.FULLSCREEN, composer10, 56);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Covers mode 10 and any other value outside 0 to 9.
            default:
                StatePair statePair7 = (StatePair) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                statePair7.getClass();
                if (composer11.R(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    ComposeHelpers.revertHint(this.controller, RoomTransactionEntity.HIDE_OUTER, composer11, 56);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
        }
    }
}

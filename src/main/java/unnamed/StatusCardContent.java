/*
 * Composable body whose kind selects one piece of the status card. Kinds 0 and 1 each wrap a
 * full-width card with zero padding around a new copy of this class with kind 4 or 3, copying all
 * three fields into it. Kind 2 shows one text line about app scope, kind 3 a row describing the
 * system display policy, and every other kind three rows for module version, framework summary and
 * the settings save state. Each branch reads the shared fields as the types its kind expects.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StatusCardContent implements BodyLambdaWithArgs {
    public final int kind;
    /**
     * Despite its name, this is read as a String in kind 2, compared with a settings snapshot in
     * kind 3, and read as a StoreState in the default kind.
     */
    public StateHolder3 versionState;
    public Controls settings;
    /**
     * The value held here has a different type per kind: ScopeInfo for kind 2, SystemPolicyStatus for
     * kind 3 and SettingState for the default branch.
     */
    public StateHolder3 frameworkState;


    public StatusCardContent(int kind) {
        this.kind = kind;
    }
    @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            Object unit = UnitValue.INSTANCE;
            switch (kind) {
                case 0: {
    Controls controls = settings;
    StateHolder3 holder1 = frameworkState;
    StateHolder3 holder2 = versionState;

    StatePair statePair = (StatePair) scope;
    Composer composer = (Composer) composerArg;
    int intModifiers = (Integer) changedArg;
                    statePair.getClass();

                    // As in every branch here, the second argument is false only when bit 16 of
                    // the change mask is set and bit 1 is clear, for example 16 or 20.
                    if (composer.shouldExecute(intModifiers & 1, (intModifiers & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.fillWidth;
                        PaddingInsets padding = new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F);
                        // The inner content runs as kind 4, which reaches the default branch, so
                        // frameworkState must hold a SettingState there. The fence orders the
                        // three field writes before the object is handed to rememberLambda.
                        StatusCardContent content = new StatusCardContent(4);
                        content.settings = controls;
                        content.frameworkState = holder1;
                        content.versionState = holder2;
                        VarHandle.storeStoreFence();
                        ActionConstants.card(
                                fill,
                                padding,
                                null,
                                ComposableLambdas.rememberLambda(508930776, content, composer),
                                composer, 24966, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
    Controls controls = settings;
    StateHolder3 holder1 = frameworkState;
    StateHolder3 holder2 = versionState;

    StatePair statePair = (StatePair) scope;
    Composer composer = (Composer) composerArg;
    int intModifiers = (Integer) changedArg;
                    statePair.getClass();

                    if (composer.shouldExecute(intModifiers & 1, (intModifiers & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.fillWidth;
                        PaddingInsets padding = new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F);
                        // Kind 3 reads frameworkState as a SystemPolicyStatus and compares
                        // versionState's value with a snapshot of the controls.
                        StatusCardContent content = new StatusCardContent(3);
                        content.settings = controls;
                        content.frameworkState = holder1;
                        content.versionState = holder2;
                        VarHandle.storeStoreFence();
                        ActionConstants.card(
                                fill,
                                padding,
                                null,
                                ComposableLambdas.rememberLambda(1797701460, content, composer),
                                composer, 24966, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
    Controls controls = settings;
    StateHolder3 holder1 = frameworkState;
    StateHolder3 holder2 = versionState;

    StatePair statePair = (StatePair) scope;
    Composer composer = (Composer) composerArg;
    int intModifiers = (Integer) changedArg;
                    statePair.getClass();

                    if (composer.shouldExecute(intModifiers & 1, (intModifiers & 0x11) != 16)) {
                        String message;

                        // The first match wins: master switch off; then no value in
                        // frameworkState, which suggests authorising later; then a blank scope
                        // text from versionState; otherwise that scope text is shown as is. For
                        // example, enabled, a present value and the text "abc" show "abc".
                        if (!controls.enabled) {
                            message = "模块总开关已关闭，应用使用原有布局。";
                        } else if (holder1.getValue() == null) {
                            message = "选择可保存在本机，连接 LSPosed 后即可授权。";
                        } else if (Assertions.isBlank((String) holder2.getValue())) {
                            message = "暂时无法读取作用域，可在 LSPosed 中勾选所选应用。";
                        } else {
                            message = (String) holder2.getValue();
                        }

                        // Every outcome shares the same secondary colour, size 13 and horizontal
                        // padding of 8.
                        long textColor = Theme.colors(composer).onSurfaceVariant;
                        long fontSize = TextUnits.sp(13);
                        ComposeUtils.TextItem(
                                message,
                                ActionConstants.paddingSymmetric(Colors.INSTANCE, 8.0f, 0.0f, 2),
                                textColor,
                                fontSize,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                24624,
                                0,
                                262120);

                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
    Controls controls = settings;
    StateHolder3 holder1 = frameworkState;
    StateHolder3 holder2 = versionState;

    cg0 holder3 = (cg0) scope;
    Composer composer = (Composer) composerArg;
    int intModifiers = (Integer) changedArg;
                    holder3.getClass();

                    if (composer.shouldExecute(intModifiers & 1, (intModifiers & 0x11) != 16)) {
                        // describe receives true only when the value in versionState equals the
                        // snapshot built from the current controls by SettingsCodec.snapshotOf.
                        InfoRows.row(
                                null,
                                "外屏应用显示策略",
                                null,
                                ((SystemPolicyStatus) holder1.getValue()).describe(
                                        ActionConstants.areEqual(
                                                holder2.getValue(),
                                                SettingsCodec.snapshotOf(controls))),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                composer,
                                0,
                                0,
                                32757);

                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
    Controls controls = settings;
    StateHolder3 holder1 = frameworkState;
    StateHolder3 holder2 = versionState;

    cg0 holder3 = (cg0) scope;
    Composer composer = (Composer) composerArg;
    int intModifiers = (Integer) changedArg;
                    holder3.getClass();

                    if (composer.shouldExecute(intModifiers & 1, (intModifiers & 0x11) != 16)) {
                        InfoRows.row(
                                null,
                                "模块版本",
                                null,
                                ComposeUtils.formatVersionLabel(
                                        "0.7.54",
                                        222L),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                composer,
                                48,
                                0,
                                32757);

                        InfoRows.row(
                                null,
                                "框架",
                                null,
                                ((SettingState) holder1.getValue()).summary,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                composer,
                                48,
                                0,
                                32757);

                        // The status suffix is chosen in a fixed order: save failed; save not yet
                        // done for this revision; framework not connected; delivery failed;
                        // delivery not yet done for this revision; otherwise saved and delivered.
                        // For example, revision 5 with savingRevision 5, connected, no failures
                        // and deliveredRevision 4 gives the text saying it is being handed to the
                        // framework.
                        int revision = controls.revision;
                        StoreState state = (StoreState) holder2.getValue();

                        InfoRows.row(
                                null,
                                "设置",
                                null,
                                Helpers.concat(
                                        "第 ",
                                        revision,
                                        state.saveFailed
                                                ? " 代未能保存到本机，修改尚未持久化；点下方刷新重试"
                                                : (state.savingRevision != revision
                                                ? " 代正在保存到本机"
                                                : (!state.frameworkConnected
                                                ? " 代已保存在本机，连接框架后同步"
                                                : (state.deliveryFailed
                                                ? " 代已保存在本机，交给框架失败；点下方刷新重试"
                                                : (state.deliveredRevision != revision
                                                ? " 代已保存在本机，正在交给框架"
                                                : " 代已保存在本机并交给框架")))) ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                composer,
                                48,
                                0,
                                32757);

                    } else {
                        // When shouldExecute returns false, none of the three rows is emitted and
                        // the composer skips to the end of this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        }
    }

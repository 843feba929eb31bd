package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

/**
 * variant 0 renders a horizontally scrolling container with zero padding whose body is a variant 1
 * copy. Any other variant renders the two input method options.
 */
public final class InputMethodChoiceLambda implements BodyLambdaWithArgs {
    public final int variant;
    public String label;
    public int mode;
    public boolean selected;
    public SettingsController owner;

    public InputMethodChoiceLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object correction, Object composer, Object suggestions) {
        return switch (variant) {
            case 0 -> {
                StatePair statePair = (StatePair) correction;
                UiComposer contentAction = (UiComposer) composer;
                int content = (Integer) suggestions;
                statePair.getClass();
                // shouldRender gets bit 0 of the flags and whether bits 0 and 4 differ from 16
                // alone. For example, flags 16 gives false, while 0 or 17 gives true.
                if (contentAction.shouldRender(content & 1, (content & 17) != 16)) {
                    // label, owner, selected and mode are copied into the child before the fence,
                    // so it renders with the same values.
                    InputMethodChoiceLambda options = new InputMethodChoiceLambda(1);
                    options.label = label;
                    options.owner = owner;
                    options.selected = selected;
                    options.mode = mode;
                    VarHandle.storeStoreFence();
                    ActionConstants.render(
                            PaddingModifiersKt.horizontalScroll,
                            new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f),
                            null,
                            CommonUtils.rememberMutableState(
                                    1285337637,
                                    options,
                                    contentAction),
                            contentAction,
                            24966,
                            10);
                } else {
                    contentAction.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ComposeSource composeSource = (ComposeSource) correction;
                UiComposer snapshotContentKt = (UiComposer) composer;
                int about = (Integer) suggestions;
                composeSource.getClass();
                if (snapshotContentKt.shouldRender(about & 1, (about & 17) != 16)) {
                    // The first summary depends only on whether label is empty.
                    String followSystemSummary = (label.length() == 0) ? "\u5df2\u9009\u62e9 \u00b7 \u4f7f\u7528\u7cfb\u7edf\u539f\u751f\u5916\u5c4f\u8f93\u5165\u6cd5" : "\u6062\u590d\u7cfb\u7edf\u539f\u751f\u5916\u5c4f\u8f93\u5165\u6cd5";
                    boolean ownerChanged = snapshotContentKt.changed(owner) | snapshotContentKt.changed(mode);
                    Object followSystemAction = snapshotContentKt.rememberedValue();
                    // The remembered action is rebuilt only when owner or mode changes or nothing
                    // is remembered yet.
                    if (ownerChanged || followSystemAction == ComposeDefaults.SENTINEL) {
                        ActionSupplier supplier = new ActionSupplier(0);
                        followSystemAction = supplier;
                        supplier.owner = owner;
                        supplier.mode = mode;
                        VarHandle.storeStoreFence();
                        snapshotContentKt.updateRememberedValue(followSystemAction);
                    }
                    ActionConstants.renderOption(
                            "跟随系统",
                            null,
                            followSystemSummary,
                            null,
                            (Producer) followSystemAction,
                            snapshotContentKt,
                            6,
                            3574);
                    // The second summary gets a prefix only when selected is true.
                    String keepKeyboardSummary = (selected ? "\u5df2\u9009\u62e9 \u00b7 " : "") + "\u4e0b\u6b21\u5408\u76d6\u7ee7\u7eed\u4f7f\u7528\u5185\u5c4f\u5f53\u524d\u9009\u4e2d\u7684\u8f93\u5165\u6cd5";
                    boolean ownerChanged2 = snapshotContentKt.changed(owner) | snapshotContentKt.changed(mode);
                    Object keepKeyboardAction = snapshotContentKt.rememberedValue();
                    // The same reuse rule as above applies here, with ActionSupplier variant 1.
                    if (ownerChanged2 || keepKeyboardAction == ComposeDefaults.SENTINEL) {
                        ActionSupplier supplier = new ActionSupplier(1);
                        keepKeyboardAction = supplier;
                        supplier.owner = owner;
                        supplier.mode = mode;
                        VarHandle.storeStoreFence();
                        snapshotContentKt.updateRememberedValue(keepKeyboardAction);
                    }
                    ActionConstants.renderOption(
                            "沿用内屏键盘",
                            null,
                            keepKeyboardSummary,
                            null,
                            (Producer) keepKeyboardAction,
                            snapshotContentKt,
                            6,
                            3574);
                } else {
                    snapshotContentKt.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}

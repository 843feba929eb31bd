package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A merged composable lambda: the row that opens and closes the last section of the TRIO (kind 0) and CAMERA
 * (kind 1) screens (ActionDispatcher4: over the Controls and the two ActionOwnerHolders over the open sections:
 * second answers whether the section is open, third opens or closes it). Bodies not in the first commit: written
 * like SettingsButtonContent's header, a row whose summary follows the open state and whose click is the first
 * commit's ModeSwitchAction over third (variant 0 TRIO, else CAMERA). The Controls is not read.
 */
public final class CalibrationContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Controls first;
    public ActionOwnerHolder second;
    public ActionOwnerHolder third;

    public CalibrationContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean open = ((Boolean) second.i(kind == 0 ? DeviceMode.TRIO : DeviceMode.CAMERA)).booleanValue();
            // Titles and summaries are GUESSES: "镜头位置校准" is the preset note's name for the camera rings'
            // calibration (ScreenContentLambda 23); the TRIO summary names the sliders of its last section.
            String title = kind == 0 ? "单项微调" : "镜头位置校准";
            String summary = kind == 0 ? "Wi-Fi、网络制式与电量数字的大小和粗细" : "上下镜头圆环的位置、大小与粗细";
            boolean invalid = composer.changed(third);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposeDefaults.EMPTY) {
                ModeSwitchAction toggle = new ModeSwitchAction(kind);
                toggle.controller = third;
                VarHandle.storeStoreFence();
                onClick = toggle;
                composer.updateRememberedValue(onClick);
            }
            ActionConstants.settingsHeader(title, null, open ? "收起" + title : summary, null, (Producer) onClick,
                    composer, 6, 3574);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

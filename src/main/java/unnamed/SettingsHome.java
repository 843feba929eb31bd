package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings app's root content (MainActivity's ActionConstants.DEFAULT_CONTENT), as a restart
 * lambda (composer, changed). It keeps the current screen in a remembered state that starts at MENU
 * (as DefaultValueProvider kind 14 does): the menu shows one row per screen, with its label and
 * description, and a row click opens that screen; any other screen shows its title row, whose
 * click goes back to the menu. The per-screen bodies (SettingsScreens.settingsPanel, fed by
 * ActionDispatcher4) are not in the first commit, so a screen shows only its title row here.
 */
public final class SettingsHome implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = ComposeHelpersKt.createState(DeviceMode.MENU);
            composer.updateRememberedValue(remembered);
        }
        MutableState screen = (MutableState) remembered;
        DeviceMode current = (DeviceMode) screen.getValue();
        if (current == DeviceMode.MENU) {
            for (DeviceMode mode : DeviceMode.values()) {
                if (mode != DeviceMode.MENU) {
                    kotlin.jvm.functions.Function0<Object> open = () -> {
                        screen.setValue(mode);
                        return Unit.INSTANCE;
                    };
                    ActionConstants.settingsRow(mode.label, null, mode.description, null, open, composer, 0, 0);
                }
            }
        } else {
            kotlin.jvm.functions.Function0<Object> back = () -> {
                screen.setValue(DeviceMode.MENU);
                return Unit.INSTANCE;
            };
            ActionConstants.settingsRow(current.title, null, current.description, null, back, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

/**
 * The groups of settings whose changes the settings store records (its change log), each by the
 * part of the settings it covers. valueOf gives that part; two settings differ in a group when
 * the parts are not equal.
 */
public enum SettingGroup {
    /** The cover-app display policy the system framework applies. */
    DISPLAY,
    /** The cover screen's input method. */
    INPUT_METHOD,
    /** Screenshots taken with the cover frame. */
    SCREENSHOT;

    public static final List ALL = List.of(values());

    public final Object valueOf(Controls settings) {
        switch (this) {
            case DISPLAY:
                return SettingsCodec.snapshotOf(settings);
            case INPUT_METHOD:
                return List.of(settings.coverInputMethod, settings.coverInputMethodUser, settings.coverImeFitServices,
                        settings.coverImeWideScale, settings.coverImeSideScale);
            default:
                return settings.framedScreenshots;
        }
    }
}

package unnamed;

import java.util.List;

/**
 * The colour settings that ComposeListLambda lists, one row each: a title and the colour the slot
 * reads from the settings (Controls). The constants are not in the first commit, and no code names
 * one. (Controls holds five colours: cameraTimerColor, cameraProgressColor, cameraChargeColor,
 * cameraTimerBreathColor and cameraNotificationColor; that these are the slots is a guess, so none
 * is declared here.)
 */
public enum ColorSlot {
    ;

    /** The entries in declaration order (Kotlin's enum entries). */
    public static final List<ColorSlot> ENTRIES = List.of(values());

    /** The row's title. */
    public final String title;

    ColorSlot(String title) {
        this.title = title;
    }

    /** The slot's colour (ARGB) in the given settings. */
    public int resolve(Controls settings) {
        throw new IllegalStateException("ColorSlot " + name() + " is not in the first commit");
    }
}

/*
 * Builds a new settings object from the one it is given and returns the result of copyWith. code
 * is fixed when the reducer is built, while target and value must be set before invoke runs. Each
 * branch casts the chosen entry to its field's type, so the list must hold the matching enum for
 * the code.
 */
package unnamed;

import java.util.List;

/**
 * A settings reducer for the choosers of the settings page (CallbackAction sends it): takes the
 * entry at position value of the target value list and stores it in one Controls field, chosen by
 * code: 1 the cover background, 3 the recents style, 2 the trio (triple icon) tap action, any
 * other code the clock tap action. Every other setting is kept.
 */
public final class ChangeEvent implements BodyLambda {
    public final int code;
    public List target;
    /**
     * Index into target; an index outside the list makes target.get throw
     * IndexOutOfBoundsException before any copy is made.
     */
    public int value;

    public ChangeEvent(int code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object state) {
        Controls settings = (Controls) state;
        Object element = target.get(value);
        // Codes are matched exactly; 0 or any unlisted code falls to default and sets the clock
        // tap action.
        switch (code) {
            case 1:
                // The last three ints are bit masks over copyWith's parameters. Here the middle
                // one is -4097, which is ~(1 << 12), so only the cover background argument is
                // taken from the call; the false, 0 and null placeholders stand for fields kept
                // from settings.
                return Controls.copyWith(settings,
                        false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
                        false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, false, false, false, (CoverBackground) element, false, 0, 0, 0, 0, 0, 0, 0,
                        0, 0, 0, false, 0, 0, false, false, false, null, false, false, 0, false, false, false, null,
                        false, false, null, 0, 0, false, null, null, false, null, null, null, null, false, false, false,
                        false, false, false, null, 0, 0, -1, -4097, -1);
            case 3:
                // Same pattern: the middle mask is -1073741825, ~(1 << 30), which selects the
                // recents style.
                return Controls.copyWith(settings,
                        false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
                        false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, (RecentsStyle) element, false, false, 0, false, false, false, null, false,
                        false, null, 0, 0, false, null, null, false, null, null, null, null, false, false, false, false,
                        false, false, null, 0, 0, -1, -1073741825, -1);
            case 2:
                // Here the third mask is -4097, ~(1 << 12), which selects the trio action slot.
                return Controls.copyWith(settings,
                        false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
                        false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                        false, (ShortcutAction) element, null, false, null, null, null, null, false, false, false, false,
                        false, false, null, 0, 0, -1, -1, -4097);
            default:
                // Mask -8193, ~(1 << 13), selects the parameter after the trio action's, the clock
                // tap action.
                return Controls.copyWith(settings,
                        false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, false, null, 0, false, null, null,
                        false, false, false, null, null, null, null, null, null, false, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, false, false, false, null, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, 0, 0,
                        false, false, false, null, false, false, 0, false, false, false, null, false, false, null, 0, 0,
                        false, null, (ShortcutAction) element, false, null, null, null, null, false, false, false, false,
                        false, false, null, 0, 0, -1, -1, -8193);
        }
    }
}

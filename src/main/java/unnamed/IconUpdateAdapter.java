/*
 * Renders an icon through ColorDefaults.IconContent with the composer from the first argument; the
 * second argument is ignored and Unit is returned.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconUpdateAdapter implements ComposableBlock2 {

    // Fields reused across cases
    public ColorDefaults updater;
    public Icon icon;
    public final int caseIndex;

    public IconUpdateAdapter(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        UiComposer c = (UiComposer) arg1;
        // Every caseIndex makes the same call with changed flags built from 49, and updater and
        // icon must be set beforehand.
        switch (caseIndex) {
            case 0: {
                ColorDefaults updater = this.updater;
                Icon icon = this.icon;
                updater.IconContent(icon, c, ChangedFlags.toChangedFlags(49));
                break;
            }
            default: {
                ColorDefaults updater = this.updater;
                Icon icon = this.icon;
                updater.IconContent(icon, c, ChangedFlags.toChangedFlags(49));
            }
        }
        Object u = UnitValue.INSTANCE;
        return u;
    }
}

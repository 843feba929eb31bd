/*
 * A Function2 that, given a Composer and an Integer, calls one of two composables again with the
 * captured controller, controls, producer and layout holder. Variant 0 calls
 * Composables.renderContent and any other variant calls ActionRunner.run, each with the changed
 * bits passed through updateChangedFlags after bit 0 is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final int variant;
    public SettingsController composer;
    public Controls modifier;
    public Producer content;
    public LayoutInfoHolder state;
    public int changed;

    public RecomposeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Only variant 0 takes the renderContent path; every other value falls through to
        // ActionRunner.
        switch (this.variant) {
            case 0: {
                SettingsController arg = this.composer;
                Controls arg2 = this.modifier;
                Producer arg3 = this.content;
                LayoutInfoHolder arg4 = this.state;
                int chg = this.changed;
                Composer h = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before conversion, e.g. changed 6 becomes 7, and 7 is passed to
                // updateChangedFlags.
                Composables.renderContent(arg, arg2, arg3, arg4, h, ChangedFlags.updateChangedFlags(chg | 1));
                break;
            }
            default: {
                SettingsController arg = this.composer;
                Controls arg2 = this.modifier;
                Producer arg3 = this.content;
                LayoutInfoHolder arg4 = this.state;
                int chg = this.changed;
                Composer h = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionRunner.run(arg, arg2, arg3, arg4, h, ChangedFlags.updateChangedFlags(chg | 1));
                break;
            }
        }
        return unit;
    }
}

/*
 * A two-argument function of a Composer and an Integer that renders a styled attribute from the
 * stored field number and offset, then returns Unit. Every mode runs the same branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldWriter implements Function2 {
    public int tag;
    public int fieldNumber;
    public long offset;

    public final int mode;

    public FieldWriter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
            default:
                var i = fieldNumber;
                long l = offset;
                int i1 = tag;
                ((Composer) composerArg).getClass();
                ((Integer) changedArg).intValue();
                // The stored tag is ORed with 1 before it becomes the changed flags, so bit 0 is
                // always set. For example, tag 4 becomes 5 and tag 5 stays 5.
                UiRenderers.renderStyledAttribute(i, l, (Composer) composerArg, ChangedFlags.updateChangedFlags(i1 | 1));
                return unit;


        }
    }
}

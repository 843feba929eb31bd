/*
 * Placement callback that passes up to three children to al1.l, each with two computed ints.
 * centerChild and trailingChild are skipped when null, but leadingChild must be set.
 */
package unnamed;

public final class ThreeSlotLayout implements Transform {
    public int containerWidth;
    public int leadingWidth;
    public bl1 leadingChild;
    public int trailingWidth;
    public bl1 centerChild;
    public int centerGap;
    public int startOffset;
    public bl1 trailingChild;
    public int trailingX;

    @Override
    public final Object invoke(Object scope) {
        al1 placementScope = (al1) scope;
        // The spare space is containerWidth minus a size, clamped at zero and then halved: a
        // containerWidth of 48 with a leadingWidth of 30 gives 9, and with 60 gives 0.
        int leadingSpare = this.containerWidth - this.leadingWidth;
        if (leadingSpare < 0) {
            leadingSpare = 0;
        }

        int centerChildY = leadingSpare / 2;
        // This value is not clamped: a leadingChild.e of 60 in a containerWidth of 48 gives -6.
        int leadingChildY = (this.containerWidth - this.leadingChild.e) / 2;
        int trailingSpare = this.containerWidth - this.trailingWidth;
        if (trailingSpare < 0) {
            trailingSpare = 0;
        }

        int trailingChildY = trailingSpare / 2;
        if (this.centerChild != null) {
            al1.l(placementScope, this.centerChild, 0, centerChildY);
        }

        al1.l(placementScope, this.leadingChild, this.centerGap + this.startOffset, leadingChildY);
        bl1 centerTop = this.trailingChild;
        if (centerTop != null) {
            al1.l(placementScope, centerTop, this.trailingX - this.trailingChild.d, trailingChildY);
        }

        return ph2.a;
    }
}

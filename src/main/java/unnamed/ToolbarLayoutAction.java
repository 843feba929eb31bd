/*
 * Placement step, run with an al1 receiver, that puts up to seven placeables inside containerWidth
 * by containerHeight. Header, leading, center, bottom and tail are always placed. The aligned
 * placeable is skipped when isCompact is true, and the end placeable is placed only when
 * extraOffset is set. Every field read here must be filled before i runs.
 */
package unnamed;

public final class ToolbarLayoutAction implements ak0 {
    public int alignmentIndex;
    public bl1 alignedPlaceable;
    public bl1 bottomPlaceable;
    public int startPadding;
    public boolean isCompact;
    public ek2 widthMeasurer;
    public v72 layoutScope;
    public bl1 headerPlaceable;
    public bl1 centerPlaceable;
    public int containerWidth;
    public int containerHeight;
    public bl1 endPlaceable;
    public int endPadding;
    public int bottomPadding;
    public ExtraOffset extraOffset;
    public bl1 leadingPlaceable;
    public int topInset;
    public int bottomInset;
    public bl1 tailPlaceable;
    public Integer bottomSpacing;

    @Override
    public final Object i(Object $this$layout) {
        al1 $this$layout2 = (al1) $this$layout;
        $this$layout2.h(headerPlaceable, 0, 0, 0.0f);
        $this$layout2.h(leadingPlaceable, 0, 0, 0.0f);
        bl1 placeable3 = this.centerPlaceable;
        int $this$width$iv = this.containerWidth;
        // Center x is (containerWidth - center.d + widthMeasurer.d - widthMeasurer.c) / 2, and y
        // is containerHeight - bottomPadding. Example: 400, 100, 16 and 24 give x = 146.
        int measuredWidth = $this$width$iv - placeable3.d;
        ek2 intrinsicSizeProvider = this.widthMeasurer;
        v72 layoutScope = this.layoutScope;
        $this$width$iv = intrinsicSizeProvider.d(layoutScope, layoutScope.getLayoutDirection());
        measuredWidth += $this$width$iv;
        layoutScope = this.layoutScope;
        int $this$width$iv2 = this.widthMeasurer.c(layoutScope, layoutScope.getLayoutDirection());
        $this$layout2.h(this.centerPlaceable, (measuredWidth - $this$width$iv2) / 2, this.containerHeight - this.bottomPadding, 0.0f);
        // The bottom placeable goes at x 0 and y = containerHeight minus its own e.
        $this$layout2.h(this.bottomPlaceable, 0, this.containerHeight - this.bottomPlaceable.e, 0.0f);
        if (!this.isCompact) {
            int measuredWidth2 = this.alignedPlaceable.d;
            int measuredHeight = this.alignedPlaceable.e;
            int $this$width$iv3 = this.containerWidth;
            // The area the aligned placeable is fitted into is the width less both paddings and
            // the height less leading.e and both insets.
            int measuredWidth3 = $this$width$iv3 - this.startPadding;
            measuredWidth3 -= this.endPadding;
            int measuredHeight2 = this.containerHeight - this.leadingPlaceable.e;
            measuredHeight2 -= this.topInset;
            measuredHeight2 -= this.bottomInset;
            // Index 0 to 6 picks one of seven k3 alignments, and any other index keeps k3.l.
            // Masking the low halves stops a negative height from overwriting the width bits.
            mf alignment = k3.l;
            if (this.alignmentIndex == 0) {
                alignment = k3.e;
            } else if (this.alignmentIndex == 1) {
                alignment = k3.h;
            } else if (this.alignmentIndex == 2) {
                alignment = k3.k;
            } else if (this.alignmentIndex == 3) {
                alignment = k3.g;
            } else if (this.alignmentIndex == 4) {
                alignment = k3.j;
            } else if (this.alignmentIndex == 5) {
                alignment = k3.m;
            } else if (this.alignmentIndex == 6) {
                alignment = k3.f;
            }
            // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
            long jAlign = alignment.a(
                    (long) measuredWidth2 << 32 | measuredHeight & 0xffffffffL,
                    (long) measuredWidth3 << 32 | measuredHeight2 & 0xffffffffL,
                    this.layoutScope.getLayoutDirection());
            // The high half is x and the low half is y. Example: an offset of (20, 10),
            // startPadding 16, topInset 24, leading.e 56 and f0(4.0f) of 8 place it at (36, 82).
            $this$layout2.h(this.alignedPlaceable, (int) (jAlign >> 32) + this.startPadding, ((int) (jAlign & 4294967295L)) + this.topInset + this.leadingPlaceable.e - $this$layout2.f0(4.0f), 0.0f);
        }
        // When extraOffset is set, bottomSpacing must be non-null, or getClass throws
        // NullPointerException.
        if (this.extraOffset != null) {
            int i = this.extraOffset.x;
            Integer obj = this.bottomSpacing;
            obj.getClass();
            $this$layout2.h(this.endPlaceable, i, this.containerHeight - obj.intValue(), 0.0f);
        }
        $this$layout2.h(this.tailPlaceable, 0, 0, 0.0f);
        return ph2.a;
    }
}

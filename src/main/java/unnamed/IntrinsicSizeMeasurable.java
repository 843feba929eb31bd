/*
 * Stands in for a child measurable during intrinsic-size queries: the intrinsic methods and parent
 * data pass straight to the wrapped measurable, while measure returns a placeholder sized by one
 * intrinsic. kind selects the enum families intrinsicSize and dimension are cast to: 0 for the
 * Intrinsic enums, 1 for the Layout ones and any other value for the Node ones. kind is also
 * handed to FixedPlaceable. MeasurePolicy builds kind 0 instances.
 */
package unnamed;

public final class IntrinsicSizeMeasurable implements IntrinsicMeasurable {
    /**
     * Must agree with the enum types passed in, since measure casts intrinsicSize and dimension by
     * this value and a mismatch fails with ClassCastException.
     */
    public final int kind;

    public final IntrinsicMeasurable measurable;

    public final Enum intrinsicSize;
    public final Enum dimension;

    public IntrinsicSizeMeasurable(IntrinsicMeasurable measurable, Enum intrinsicSize, Enum dimension, int kind) {
        this.kind = kind;
        this.measurable = measurable;
        this.intrinsicSize = intrinsicSize;
        this.dimension = dimension;
    }

    @Override
    public final int maxIntrinsicHeight(int height) {
        final int kind = this.kind;
        final int maxIntrinsicHeight = this.measurable.maxIntrinsicHeight(height);
        // The switch has only a default case, so every kind returns the delegate's value
        // unchanged; the same holds for the other intrinsic methods and getParentData.
        switch (kind) {
            default:
                return maxIntrinsicHeight;
        }
    }

    @Override
    public final int maxIntrinsicWidth(int width) {
        final int kind = this.kind;
        final int maxIntrinsicWidth = this.measurable.maxIntrinsicWidth(width);
        switch (kind) {
            default:
                return maxIntrinsicWidth;
        }
    }

    @Override
    public final int minIntrinsicHeight(final int n) {
        final int kind = this.kind;
        final IntrinsicMeasurable measurable = this.measurable;
        int minIntrinsicHeight;
        switch (kind) {
            default:
                minIntrinsicHeight = measurable.minIntrinsicHeight(n);
                break;
        }
        return minIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(final int n) {
        final int kind = this.kind;
        final IntrinsicMeasurable measurable = this.measurable;
        int minIntrinsicWidth;
        switch (kind) {
            default:
                minIntrinsicWidth = measurable.minIntrinsicWidth(n);
                break;

        }
        return minIntrinsicWidth;
    }

    @Override
    public final Object getParentData() {
        final int kind = this.kind;
        final Object parentData = this.measurable.getParentData();
        switch (kind) {
            default:
                return parentData;
        }
    }

    @Override
    public final LayoutMeasurable measure(final long n) {
        final IntrinsicMeasurable measurable = this.measurable;
        switch (this.kind) {
            case 0: {
                final IntrinsicMinMax intrinsicSize = (IntrinsicMinMax) this.intrinsicSize;
                // A dimension other than Width, null included, falls through to the height branch.
                if ((IntrinsicDimension) this.dimension == IntrinsicDimension.Width) {
                    final int height = ConstraintsUtil.maxHeight(n);
                    int n2;
                    // Any value other than Max, null included, selects the min intrinsic.
                    if (intrinsicSize == IntrinsicMinMax.Max) {
                        n2 = measurable.maxIntrinsicWidth(height);
                    }
                    else {
                        n2 = measurable.minIntrinsicWidth(height);
                    }
                    int n3;
                    // Example: for Max width under a bounded max height of 200, the result is
                    // maxIntrinsicWidth(200) wide and 200 high; with an unbounded height it is
                    // 32767 high.
                    if (ConstraintsUtil.hasBoundedHeight(n)) {
                        n3 = ConstraintsUtil.maxHeight(n);
                    }
                    else {
                        n3 = 32767;
                    }
                    return new FixedPlaceable(n2, n3, 0);
                }
                // Height dimension: the intrinsic height at the maximum width, with the width
                // filled from the constraints.
                final int width = ConstraintsUtil.maxWidth(n);
                int n5;
                if (intrinsicSize == IntrinsicMinMax.Max) {
                    n5 = measurable.maxIntrinsicHeight(width);
                }
                else {
                    n5 = measurable.minIntrinsicHeight(width);
                }
                int n6;
                if (ConstraintsUtil.hasBoundedWidth(n)) {
                    n6 = ConstraintsUtil.maxWidth(n);
                }
                else {
                    n6 = 32767;
                }
                return new FixedPlaceable(n6, n5, 0);
            }
            // Same computation as case 0, only with the Layout enums and placeable tag 1.
            case 1: {
                final LayoutMinMax intrinsicSize = (LayoutMinMax) this.intrinsicSize;
                if ((LayoutDimension) this.dimension == LayoutDimension.Width) {
                    final int height = ConstraintsUtil.maxHeight(n);
                    int n2;
                    if (intrinsicSize == LayoutMinMax.Max) {
                        n2 = measurable.maxIntrinsicWidth(height);
                    }
                    else {
                        n2 = measurable.minIntrinsicWidth(height);
                    }
                    int n3;
                    if (ConstraintsUtil.hasBoundedHeight(n)) {
                        n3 = ConstraintsUtil.maxHeight(n);
                    }
                    else {
                        n3 = 32767;
                    }
                    return new FixedPlaceable(n2, n3, 1);
                }
                final int width = ConstraintsUtil.maxWidth(n);
                int n5;
                if (intrinsicSize == LayoutMinMax.Max) {
                    n5 = measurable.maxIntrinsicHeight(width);
                }
                else {
                    n5 = measurable.minIntrinsicHeight(width);
                }
                int n6;
                if (ConstraintsUtil.hasBoundedWidth(n)) {
                    n6 = ConstraintsUtil.maxWidth(n);
                }
                else {
                    n6 = 32767;
                }
                return new FixedPlaceable(n6, n5, 1);
            }
            // Any kind other than 0 or 1 lands here and uses the Node enums and tag 2.
            default: {
                final NodeMinMax intrinsicSize = (NodeMinMax) this.intrinsicSize;
                if ((NodeDimension) this.dimension == NodeDimension.Width) {
                    final int height = ConstraintsUtil.maxHeight(n);
                    int n2;
                    if (intrinsicSize == NodeMinMax.Max) {
                        n2 = measurable.maxIntrinsicWidth(height);
                    }
                    else {
                        n2 = measurable.minIntrinsicWidth(height);
                    }
                    int n3;
                    if (ConstraintsUtil.hasBoundedHeight(n)) {
                        n3 = ConstraintsUtil.maxHeight(n);
                    }
                    else {
                        n3 = 32767;
                    }
                    return new FixedPlaceable(n2, n3, 2);
                }
                final int width = ConstraintsUtil.maxWidth(n);
                int n5;
                if (intrinsicSize == NodeMinMax.Max) {
                    n5 = measurable.maxIntrinsicHeight(width);
                }
                else {
                    n5 = measurable.minIntrinsicHeight(width);
                }
                int n6;
                if (ConstraintsUtil.hasBoundedWidth(n)) {
                    n6 = ConstraintsUtil.maxWidth(n);
                }
                else {
                    n6 = 32767;
                }
                return new FixedPlaceable(n6, n5, 2);
            }
        }
    }
}

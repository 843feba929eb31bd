/*
 * Holds the overflow indicator state of a flow layout: update measures the given indicators'
 * intrinsic sizes, and indicatorSize picks one of those sizes by type. equals and hashCode depend
 * on type alone, so two states with different cached sizes compare equal.
 */
package unnamed;

public final class FlowOverflowState {

    public OverflowKind type;
    public IntrinsicMeasurable horizontalMeasure;
    public IntrinsicMeasurable endMeasure;
    public IntPair startOffset;
    public IntPair endOffset;
    public LayoutMeasurable startCache;
    public LayoutMeasurable endCache;

    /**
     * Type ordinals 0 and 1 give null. Ordinal 2 gives startOffset only when hasNext is true.
     * Ordinal 3 gives startOffset when hasNext is true, and otherwise endOffset when lineIndex + 1
     * and lineSize are both non-negative. For example, ordinal 3 with hasNext false, lineIndex 0
     * and lineSize 5 returns endOffset.
     */
    public final IntPair indicatorSize(int lineIndex, int lineSize, boolean hasNext) {
        int ordinal = type.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Preconditions.noWhenBranch();
                    return null;
                }
                if (hasNext) {
                    return startOffset;
                }
                if (lineIndex + 1 >= 0 && lineSize >= 0) {
                    return endOffset;
                }
            } else if (hasNext) {
                return startOffset;
            }
        }
        return null;
    }

    /**
     * Each side changes only when its measurable is non-null. Its width is the intrinsic width at
     * the constraints' max height, its height is the intrinsic height at that width, and its cache
     * is reset to null.
     */
    public final void update(IntrinsicMeasurable measurableHorizontal, IntrinsicMeasurable measurableVertical, long constraints) {
        long orientationIndependentConstraints = ComparisonUtils.orientationConstraints(constraints, Orientation2.Horizontal);
        if (measurableHorizontal != null) {
            int width = measurableHorizontal.intrinsicWidth(ConstraintsUtil.maxHeight(orientationIndependentConstraints));
            startOffset = IntPair.fromBits(IntPair.pack(width, measurableHorizontal.intrinsicHeight(width)));
            horizontalMeasure = measurableHorizontal;
            startCache = null;
        }
        if (measurableVertical != null) {
            int width2 = measurableVertical.intrinsicWidth(ConstraintsUtil.maxHeight(orientationIndependentConstraints));
            endOffset = IntPair.fromBits(IntPair.pack(width2, measurableVertical.intrinsicHeight(width2)));
            endMeasure = measurableVertical;
            endCache = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowOverflowState)) {
            return false;
        }
        return type == ((FlowOverflowState) obj).type;
    }

    @Override
    public final int hashCode() {
        int hashCode = Assertions.hashInt(0, type.hashCode() * 31, 31);
        return Integer.hashCode(0) + hashCode;
    }

    @Override
    public final String toString() {
        // The reported line and size minimums are fixed at zero.
        return "FlowLayoutOverflowState(type=" + type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}

/*
 * Layout modifier that bounds a child's size by optional min and max width and height, where NaN
 * leaves a bound unset. targetConstraints turns the bounds into pixel constraints, and measure and
 * the four intrinsic queries combine them with what the parent passes in. With enforceIncoming,
 * target and incoming constraints are joined by ConstraintBuilder.constrain. Without it, each set
 * bound overrides the incoming one on its side.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SizeConstraintModifier extends ModifierNode implements MeasureModifier {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;

    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int width) {
        long target = targetConstraints(scope);
        if (PackedConstraints.hasFixedHeight(target)) {
            return PackedConstraints.maxHeight(target);
        }
        return ConstraintBuilder.constrainHeight(
                measurable.minIntrinsicHeight(!enforceIncoming ? ConstraintBuilder.constrainWidth(width, target) : width), target);
    }

    @Override
    public final MeasureResult measure(LayoutProvider scope, IntrinsicMeasurable measurable, long constraints) {
        long target = targetConstraints(scope);
        long childConstraints;
        if (enforceIncoming) {
            childConstraints = ConstraintBuilder.constrain(constraints, target);
        } else {
            int resolvedMinWidth;
            // Each side takes the target's value when its bound is set. An unset side keeps the
            // incoming value, clamped so it does not cross the target's opposite bound. For
            // example, with maxWidth giving 200 px and minWidth unset, an incoming minimum of 300
            // becomes 200.
            if (!Float.isNaN(this.minWidth)) {
                resolvedMinWidth = PackedConstraints.minWidth(target);
            } else {
                resolvedMinWidth = PackedConstraints.minWidth(constraints);
                int upperWidth = PackedConstraints.maxWidth(target);
                if (resolvedMinWidth > upperWidth) {
                    resolvedMinWidth = upperWidth;
                }
            }
            int resolvedMaxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                resolvedMaxWidth = PackedConstraints.maxWidth(target);
            } else {
                resolvedMaxWidth = PackedConstraints.maxWidth(constraints);
                int lowerWidth = PackedConstraints.minWidth(target);
                if (resolvedMaxWidth < lowerWidth) {
                    resolvedMaxWidth = lowerWidth;
                }
            }
            int resolvedMinHeight;
            if (!Float.isNaN(this.minHeight)) {
                resolvedMinHeight = PackedConstraints.minHeight(target);
            } else {
                resolvedMinHeight = PackedConstraints.minHeight(constraints);
                int upperHeight = PackedConstraints.maxHeight(target);
                if (resolvedMinHeight > upperHeight) {
                    resolvedMinHeight = upperHeight;
                }
            }
            int resolvedMaxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                resolvedMaxHeight = PackedConstraints.maxHeight(target);
            } else {
                resolvedMaxHeight = PackedConstraints.maxHeight(constraints);
                int lowerHeight = PackedConstraints.minHeight(target);
                if (resolvedMaxHeight < lowerHeight) {
                    resolvedMaxHeight = lowerHeight;
                }
            }
            childConstraints = ConstraintBuilder.create(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
        }
        // The child is measured once, and this node takes exactly the child's size;
        // PlacementLambda kind 6 places that child.
        LayoutMeasurable child = measurable.measure(childConstraints);
        int width = child.width;
        int height = child.height;
        PlacementLambda placement = new PlacementLambda(6);
        placement.child = child;
        VarHandle.storeStoreFence();
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int height) {
        long target = targetConstraints(scope);
        if (PackedConstraints.hasFixedWidth(target)) {
            return PackedConstraints.maxWidth(target);
        }
        return ConstraintBuilder.constrainWidth(
                measurable.minIntrinsicWidth(!enforceIncoming ? ConstraintBuilder.constrainHeight(height, target) : height), target);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int height) {
        long target = targetConstraints(scope);
        if (PackedConstraints.hasFixedWidth(target)) {
            return PackedConstraints.maxWidth(target);
        }
        return ConstraintBuilder.constrainWidth(
                measurable.maxIntrinsicWidth(!enforceIncoming ? ConstraintBuilder.constrainHeight(height, target) : height), target);
    }

    /**
     * Converts the configured bounds into pixel constraints; unset bounds leave that side open.
     */
    public final long targetConstraints(LayoutDirectionScope scope) {
        // Max bounds are computed first because each min is clamped to its max. Unset maxima are
        // Integer.MAX_VALUE, unset minima are 0, and negative pixel values become 0.
        boolean naN = Float.isNaN(maxWidth);
        int minHeightPx = 0;
        int maxWidthPx;
        if (!naN) {
            maxWidthPx = scope.roundToPx(maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(maxHeight)) {
            maxHeightPx = scope.roundToPx(maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(minWidth)) {
            minWidthPx = scope.roundToPx(minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // If roundToPx gives min 200 and max 100, min becomes 100; a min that would equal
            // Integer.MAX_VALUE falls back to 0.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(minHeight)) {
            int heightPx = scope.roundToPx(minHeight);
            if (heightPx < 0) {
                heightPx = 0;
            }
            if (heightPx > maxHeightPx) {
                heightPx = maxHeightPx;
            }
            // Height follows the same rule: the minimum stays 0 if the clamped value is
            // Integer.MAX_VALUE.
            if (heightPx != Integer.MAX_VALUE) {
                minHeightPx = heightPx;
            }
        }
        return ConstraintBuilder.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int width) {
        long target = targetConstraints(scope);
        if (PackedConstraints.hasFixedHeight(target)) {
            return PackedConstraints.maxHeight(target);
        }
        return ConstraintBuilder.constrainHeight(
                measurable.maxIntrinsicHeight(!enforceIncoming ? ConstraintBuilder.constrainWidth(width, target) : width), target);
    }
}

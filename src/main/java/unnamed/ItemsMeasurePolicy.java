/*
 * Lays children out in a vertical stack of one shared width, with the height being the sum of the
 * children's heights. The width is the largest maxIntrinsicHeight reported by at most the first
 * eight children. That width is clamped between pixel values of 200 and 288 units, and those
 * bounds are themselves limited by the min and max height constraints. minIntrinsicHeight repeats
 * that width estimate without constraints and sums the first eight children's minIntrinsicWidth
 * results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsMeasurePolicy implements MeasurePolicy {

    @Override
    public final MeasureResult measure(LayoutProvider layoutProvider, List measurables, long constraints){
        int maxIntrinsicWidth = layoutProvider.roundToPx(200f);
        int minIntrinsicWidth = layoutProvider.roundToPx(288f);
        int width = 0;
        // Only the first eight children take part: with ten children, indices 0 to 7 are queried
        // and the last two are ignored.
        for(int i=0,end=Math.min(8,measurables.size());i<end;i++){
            LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(i);
            int candidate = measurable.maxIntrinsicHeight(ConstraintsHelper.maxWidth(constraints));
            if(candidate>width){
                width = candidate;
            }
        }
        int minBound = ConstraintsHelper.minHeight(constraints);
        int maxBound = ConstraintsHelper.maxHeight(constraints);
        // Both limits are raised to the minimum constraint and capped by the maximum one.
        int upper = Math.min(Math.max(minIntrinsicWidth, minBound), maxBound);
        width = LayoutMath.clampInt(width,Math.min(Math.max(maxIntrinsicWidth, minBound), maxBound),upper);
        // Passing the chosen width as both the fourth and fifth arguments pins every child to that
        // same width.
        long measureConstraints = ConstraintsHelper.constraintsCopy(constraints,width,width,0,0,8);
        ArrayList placeables = new ArrayList(measurables.size());
        int height = 0;
        for(int i=0,end=measurables.size();i<end;i++){
            MeasuredItem placeable = ((LayoutMeasurable) measurables.get(i)).measure(measureConstraints);
            placeables.add(placeable);
            // Every child is measured, not just the first eight, and the total height is not
            // capped by the constraints.
            height+=placeable.height;
        }
        ChildPlacements result=new ChildPlacements(0);
        result.placeables = placeables;
        return layoutProvider.layout(width,height,
                AlignmentLineMaps.EMPTY, result);
    }
    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope intrinsicMeasureScope, List list, int i) {

        int minIntrinsicWidth = intrinsicMeasureScope.roundToPx(200f);
        int maxIntrinsicWidth = intrinsicMeasureScope.roundToPx(288f);
        int width = 0;
        for (int k = 0, size = Math.min(8, list.size()); k < size; k++) {
            LayoutMeasurable menuItemMeasurable = (LayoutMeasurable) list.get(k);
            int candidate = menuItemMeasurable.maxIntrinsicHeight(Integer.MAX_VALUE);
                if (candidate > width) {
                    width = candidate;
                }
        }
        // With no incoming constraints, only the two fixed pixel bounds limit the estimate.
        width = LayoutMath.clampInt(width,minIntrinsicWidth,maxIntrinsicWidth);
        int height = 0;
        // Unlike measure, the height sums only the first eight children.
        for(int k = 0, size = Math.min(8, list.size()); k<size;k++){
            LayoutMeasurable measurable = (LayoutMeasurable) list.get(k);
            int candidate = measurable.minIntrinsicWidth(width);
            height+=candidate;
        }
        return height;
    }
}

/*
 * Measures a single child after dropping the main-axis minimum, clamps the child's size back into
 * the incoming constraints, and returns a layout whose placement block captures the child, the
 * final size and the scope.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class OrientedMeasureModifier extends LayoutNode2 implements MeasureModifier {
    public Orientation orientation;
    public ek0 alignment;

    @Override
    public final MeasureResult measure(LayoutProvider $this$measure, IntrinsicMeasurable measurable, long constraints) {
        // The child keeps the incoming minimum only on the cross axis, not on the main axis
        int childMinWidth = orientation != Orientation.Vertical ? 0 : hs.k(constraints);
        // Vertical keeps the minimum width and zeroes the minimum height, Horizontal does the
        // reverse, and any other orientation zeroes both.
        int childMinHeight = orientation == Orientation.Horizontal ? hs.j(constraints) : 0;
        bl1 placeable = measurable.measure(is.a(childMinWidth, hs.i(constraints),
                childMinHeight, hs.h(constraints)));

        // Clamping to the original bounds means a child smaller than the dropped minimum still
        // yields a layout at least that large.
        int w = LayoutMath.clampInt(placeable.d, hs.k(constraints), hs.i(constraints));
        int h = LayoutMath.clampInt(placeable.e, hs.j(constraints), hs.h(constraints));

        PlacementBlock placeChild = new PlacementBlock();
        placeChild.owner = this;
        placeChild.width = w;
        placeChild.placeable = placeable;
        placeChild.height = h;
        placeChild.scope = $this$measure;

        // Orders the placement block's field writes before the block is handed to layout.
        VarHandle.storeStoreFence();
        return $this$measure.layout(w, h, EmptyCollections.MAP, placeChild);
    }
}

// Stands in for Compose foundation's FillNode (fillMaxWidth / fillMaxHeight / fillMaxSize), doing its real work:
// on the axes the orientation covers (Both for both), a bounded incoming max is multiplied by fraction and made
// the exact size; the child is placed at the origin.
package unnamed;

import kotlin.Unit;

public class FillNode extends ModifierNode implements MeasureModifier {
    public Orientation orientation;
    public float fraction;

    @Override
    public MeasureResult measure(LayoutProvider scope, IntrinsicMeasurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        if (ConstraintsUtil.hasBoundedWidth(constraints) && orientation != Orientation.Vertical) {
            int width = Math.max(ConstraintsUtil.minWidth(constraints),
                    Math.min(Math.round(ConstraintsUtil.maxWidth(constraints) * fraction), ConstraintsUtil.maxWidth(constraints)));
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = ConstraintsUtil.minWidth(constraints);
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (ConstraintsUtil.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal) {
            int height = Math.max(ConstraintsUtil.minHeight(constraints),
                    Math.min(Math.round(ConstraintsUtil.maxHeight(constraints) * fraction), ConstraintsUtil.maxHeight(constraints)));
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = ConstraintsUtil.minHeight(constraints);
            maxHeight = ConstraintsUtil.maxHeight(constraints);
        }
        LayoutMeasurable placeable = measurable.measure(ConstraintsUtil.create(minWidth, maxWidth, minHeight, maxHeight));
        return scope.layout(placeable.width, placeable.height, kotlin.collections.MapsKt.emptyMap(), new BodyLambda() {
            @Override
            public Object invoke(Object placementScope) {
                LayoutDensityBase.placeRelative((LayoutDensityBase) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            }
        });
    }
}

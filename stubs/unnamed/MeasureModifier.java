// Stands in for Compose UI's LayoutModifierNode (the measure part): measure gets the MeasureScope (LayoutProvider),
// the wrapped child and the packed constraints. The intrinsic queries default, as in Compose, to running measure
// on a fixed-size stand-in child (IntrinsicSizeMeasurable kind 1) under an intrinsics scope.
package unnamed;

public interface MeasureModifier {
    MeasureResult measure(LayoutProvider scope, IntrinsicMeasurable measurable, long constraints);

    private static MeasureResult measureIntrinsic(MeasureModifier node, LayoutDirectionScope scope, IntrinsicMeasurable measurable,
            LayoutMinMax minMax, LayoutDimension dimension, int size) {
        IntrinsicSizeMeasurable child = new IntrinsicSizeMeasurable(measurable, minMax, dimension, 1);
        long constraints = dimension == LayoutDimension.Width
                ? ConstraintsUtil.create(0, ConstraintsUtil.Infinity, 0, size)
                : ConstraintsUtil.create(0, size, 0, ConstraintsUtil.Infinity);
        return node.measure(new DirectionalLayoutScope(scope, scope.getLayoutDirection()), child, constraints);
    }

    default int minIntrinsicWidth(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int height) {
        return measureIntrinsic(this, scope, measurable, LayoutMinMax.Min, LayoutDimension.Width, height).getWidth();
    }

    default int maxIntrinsicWidth(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int height) {
        return measureIntrinsic(this, scope, measurable, LayoutMinMax.Max, LayoutDimension.Width, height).getWidth();
    }

    default int minIntrinsicHeight(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int width) {
        return measureIntrinsic(this, scope, measurable, LayoutMinMax.Min, LayoutDimension.Height, width).getHeight();
    }

    default int maxIntrinsicHeight(LayoutDirectionScope scope, IntrinsicMeasurable measurable, int width) {
        return measureIntrinsic(this, scope, measurable, LayoutMinMax.Max, LayoutDimension.Height, width).getHeight();
    }
}

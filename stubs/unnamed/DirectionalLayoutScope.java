// Stands in for Compose UI's IntrinsicsMeasureScope: the MeasureScope an intrinsic query measures in. It takes the
// density and lookahead flag of the caller's scope and the given layout direction; layout only reports the size
// (there is nothing to place).
package unnamed;

import java.util.Map;

public final class DirectionalLayoutScope implements LayoutProvider {
    private final LayoutDirectionScope scope;
    private final av0 layoutDirection;

    public DirectionalLayoutScope(LayoutDirectionScope scope, av0 layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public av0 getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }

    @Override
    public MeasureResult layoutWithOverrides(int width, int height, Map alignmentLines, BodyLambda rulers, BodyLambda placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return MeasureResult.of(Math.max(width, 0), Math.max(height, 0), alignmentLines, rulers);
    }
}

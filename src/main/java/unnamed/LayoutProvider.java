/*
 * Measurement scope that turns a size, alignment lines and a placement block into a MeasureResult;
 * layout forwards to layoutWithOverrides with a null override.
 */
package unnamed;

import java.util.Map;

public interface LayoutProvider extends DensityScope {

    default MeasureResult layout(int width, int height, Map alignmentLines, BodyLambda placementBlock) {
        return layoutWithOverrides(width, height, alignmentLines, null, placementBlock);
    }

    MeasureResult layoutWithOverrides(int width, int height, Map alignmentLines, BodyLambda verticalAlignmentLinesOverride, BodyLambda placementBlock);
}

// Compose UI's MeasureScope under its short name: LayoutProvider with the short member names (D0 layout,
// e0 layout with rulers, c density, q font scale, f0 roundToPx, y isLookingAhead, the rest unit conversions).
package unnamed;

import java.util.Map;

public interface i41 extends LayoutProvider {
    default MeasureResult D0(int width, int height, Map alignmentLines, BodyLambda placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    default MeasureResult e0(int width, int height, Map alignmentLines, BodyLambda rulers, BodyLambda placementBlock) {
        return layoutWithOverrides(width, height, alignmentLines, rulers, placementBlock);
    }

    default float c() {
        return getDensity();
    }

    default float q() {
        return getFontScale();
    }

    default int f0(float dp) {
        return dpToPxRound(dp);
    }

    default boolean y() {
        return isLookingAhead();
    }

    default float C0(long sp) {
        return spToDp(sp);
    }

    default long D(float dp) {
        return floatToSp(dp);
    }

    default long E(long dpSize) {
        return sizeToPx(dpSize);
    }

    default float F(float dp) {
        return dpToPx(dp);
    }

    default long L0(float px) {
        return toDpSize(px);
    }

    default float R0(int px) {
        return intToDp(px);
    }

    default float V0(float px) {
        return dpToSp(px);
    }

    default float W(long sp) {
        return pxSizeToDp(sp);
    }

    default long w0(long size) {
        return packedSizeToPx(size);
    }
}

// Stands in for Compose UI's MeasureResult (androidx.compose.ui.layout.MeasureResult): the size a layout chose,
// its alignment lines, its rulers block and placeChildren. The other names of this interface are bridged by
// defaults: h41 (a place, b lines, c height, d rulers, e width), LayoutResult (reset place, getTable lines,
// getCount height, getLimit width, in the same a..e order) and MeasureOutcome.
package unnamed;

import java.util.Map;

public interface MeasureResult extends h41, LayoutResult, MeasureOutcome {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    default BodyLambda getRulers() {
        return null;
    }

    default int width() {
        return getWidth();
    }

    default int height() {
        return getHeight();
    }

    @Override
    default void a() {
        placeChildren();
    }

    @Override
    default Map b() {
        return getAlignmentLines();
    }

    @Override
    default int c() {
        return getHeight();
    }

    @Override
    default BodyLambda d() {
        return getRulers();
    }

    @Override
    default int e() {
        return getWidth();
    }

    @Override
    default int getCount() {
        return getHeight();
    }

    @Override
    default int getLimit() {
        return getWidth();
    }

    @Override
    default Map getTable() {
        return getAlignmentLines();
    }

    @Override
    default void reset() {
        placeChildren();
    }

    /** A result of the given size with no children to place (what intrinsic measuring and empty layouts return). */
    static MeasureResult of(int width, int height, Map alignmentLines, BodyLambda rulers) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAlignmentLines() {
                return alignmentLines;
            }

            @Override
            public BodyLambda getRulers() {
                return rulers;
            }

            @Override
            public void placeChildren() {
            }
        };
    }
}

// Compose UI's MeasureResult under the names the lazy-list result calls its members (in the a..e order of h41):
// release places the children, getExtras the alignment lines, getCount the height, getMetrics the rulers,
// getDensity the width.
package unnamed;

import java.util.Map;

public interface MeasuredLayout extends MeasureResult {
    void release();

    Map getExtras();

    @Override
    int getCount();

    BodyLambda getMetrics();

    int getDensity();

    @Override
    default void placeChildren() {
        release();
    }

    @Override
    default Map getAlignmentLines() {
        return getExtras();
    }

    @Override
    default int getHeight() {
        return getCount();
    }

    @Override
    default BodyLambda getRulers() {
        return getMetrics();
    }

    @Override
    default int getWidth() {
        return getDensity();
    }
}

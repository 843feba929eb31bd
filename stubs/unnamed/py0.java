// A merged class of the shortened build under its short name (one class, an int kind). Only kind 0 is known: the
// measure result of an empty lazy list (Compose foundation's EmptyLazyListMeasureResult): no size, no alignment
// lines, nothing to place.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class py0 implements MeasureResult {
    public final int kind;

    public py0(int kind) {
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        return Collections.emptyMap();
    }

    @Override
    public void placeChildren() {
    }
}

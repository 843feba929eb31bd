/*
 * Holds a measured size, alignment lines and a placement scope behind h41, where e returns width
 * and c returns height. a passes layoutState's value to the layout block when a is called.
 */
package unnamed;

import java.util.Map;

public final class MeasureResultHolder implements h41 {
    public int width;
    public int height;
    public Map alignmentLines;
    public BodyLambda placementScope;
    public BodyLambda layoutBlock;
    public StateHolder2 layoutState;

    @Override
    public final void a() {
        this.layoutBlock.i(this.layoutState.value);
    }

    @Override
    public final Map b() {
        return this.alignmentLines;
    }

    @Override
    public final int c() {
        return this.height;
    }

    @Override
    public final BodyLambda d() {
        return this.placementScope;
    }

    @Override
    public final int e() {
        return this.width;
    }
}

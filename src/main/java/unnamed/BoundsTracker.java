/*
 * Callbacks that record a measured child's size in a FlowOverflowState: kind 0 fills the start
 * slot and any other kind fills the end slot. Each call packs width and height into an IntPair
 * offset and caches the measurable itself, so the state keeps both the size and the object it came
 * from.
 */
package unnamed;

import kotlin.Unit;

public final class BoundsTracker implements BodyLambda {
    public FlowOverflowState target;
    public MeasureContext helper;
    public final int kind;

    public BoundsTracker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = ph2.a;
        switch (i) {
            case 0:
                LayoutMeasurable layoutMeasurable = (LayoutMeasurable) obj;
                FlowOverflowState flowOverflowState = this.target;
                MeasureContext measureContext = this.helper;
                // A null measurable leaves both sizes at 0, so the offset becomes the pair (0, 0)
                // and the cache is set to null.
                int width = 0;
                int height = 0;
                if (layoutMeasurable != null) {
                    measureContext.getClass();
                    width = layoutMeasurable.getMeasuredWidth();
                    height = layoutMeasurable.getMeasuredHeight();
                }
                // pack followed by fromBits gives the pair value; a child measured at 120 by 40
                // stores (120, 40).
                flowOverflowState.startOffset = IntPair.fromBits(IntPair.pack(width, height));
                flowOverflowState.startCache = layoutMeasurable;
                return unit;
            // Same steps as case 0 but writing the end fields, so one state object can track two
            // measurables at once.
            default:
                LayoutMeasurable layoutMeasurable2 = (LayoutMeasurable) obj;
                FlowOverflowState flowOverflowState2 = this.target;
                MeasureContext measureContext2 = this.helper;
                int width2 = 0;
                int height2 = 0;
                if (layoutMeasurable2 != null) {
                    measureContext2.getClass();
                    width2 = layoutMeasurable2.getMeasuredWidth();
                    height2 = layoutMeasurable2.getMeasuredHeight();
                }
                flowOverflowState2.endOffset = IntPair.fromBits(IntPair.pack(width2, height2));
                flowOverflowState2.endCache = layoutMeasurable2;
                return unit;
        }
    }
}

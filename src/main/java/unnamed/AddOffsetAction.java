/*
 * Invoked with a layout result, it prepares that result against graph, then places graph at lhs
 * plus rhs plus the graph's apparent-to-real offset, passing 0.0f and onResult through, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AddOffsetAction extends ReadOnlyIntValue implements BodyLambda {
    public final LayoutMeasurable graph;
    public final long lhs;
    public final long rhs;
    public final ResultCallback onResult;

    public AddOffsetAction(LayoutMeasurable graph, long lhs, long rhs, ResultCallback onResult) {
        super(1);
        this.graph = graph;
        this.lhs = lhs;
        this.rhs = rhs;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDensityBase layoutAnimateResult = (LayoutDensityBase) obj;
        long lhs = this.lhs;
        long rhs = this.rhs;
        layoutAnimateResult.getClass();
        LayoutMeasurable graph = this.graph;
        // prepare must run before place; in the sum each 32-bit half wraps on its own without
        // carrying into the other, e.g. x 3+5 gives 8 and y -1+2 gives 1.
        LayoutDensityBase.prepare(layoutAnimateResult, graph);
        // Adds the packed x (high 32 bits) and y (low 32 bits) halves separately.
        graph.place(IntOffset.add(((long) ((int) (lhs >> 32) + (int) (rhs >> 32)) << 32) | (((int) (lhs & 4294967295L) + (int) (rhs & 4294967295L)) & 4294967295L), graph.apparentToRealOffset()), 0.0f, onResult);
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument function that forwards its captured fields, the Composer passed as the first
 * argument and a computed flags value to ComparisonUtils.render, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CapturedAction implements Function2 {
    public ComposableContent rect;
    public MotionSpec handler;
    public BodyLambda scope;
    public Producer first;
    public Producer second;
    public ValueSupplier factory;
    public long seed;
    public long sequence;

    @Override
    public final Object invoke(Object p1, Object p2) {
        long sequence = this.sequence;
        BodyLambda scope = this.scope;
        Producer first = this.first;
        Producer second = this.second;
        ValueSupplier factory = this.factory;
        long seed = this.seed;
        MotionSpec handler = this.handler;
        ComposableContent rect = this.rect;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags come from ChangedFlags.update on a fixed constant, not from the Integer that
        // was passed in.
        int flags = ChangedFlags.update(12582961);
        ComparisonUtils.render(sequence, scope, first, second, factory,
                seed, handler, rect, composer, flags);
        return Unit.INSTANCE;
    }
}

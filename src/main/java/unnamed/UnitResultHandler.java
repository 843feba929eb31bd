/*
 * Flow collector singleton that ignores every emitted value and returns Unit at once, never
 * suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitResultHandler implements FlowCollector {
    public static final UnitResultHandler INSTANCE = new UnitResultHandler();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

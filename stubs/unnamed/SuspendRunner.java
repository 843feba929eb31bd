// Stands in for the MutableSharedFlow inside Compose foundation's MutableInteractionSourceImpl
// (extra buffer 16, oldest dropped on overflow): execute = emit (suspend), supports = tryEmit.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class SuspendRunner {
    public final MutableSharedFlow<Object> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public Object execute(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public boolean supports(Object value) {
        return flow.tryEmit(value);
    }
}

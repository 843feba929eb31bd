/*
 * Producer whose invoke behavior is picked by the kind fixed at construction, acting on an untyped
 * target and an enabled flag that callers set afterwards. Kinds 0 and 1 act only when enabled.
 * Kind 2 returns a Boolean. Every other kind calls a BodyLambda with the negated flag.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SwitchAction implements Producer {
    public final int kind;
    public Object target;
    public boolean enabled;

    public SwitchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The target Producer's result is discarded; Unit is returned either way.
                if (enabled) {
                    ((Producer) target).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (enabled) {
                    InputSessionHolder holder = (InputSessionHolder) target;
                    MutableSharedFlow channel = holder.channel;
                    if (channel == null) {
                        // Created lazily on the first enabled call with a replay of 1 and
                        // DROP_LATEST overflow, so tryEmit does not suspend and a full buffer
                        // drops the new Unit.
                        channel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST);
                        holder.channel = channel;
                    }
                    channel.tryEmit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EventStateHolder container = (EventStateHolder) target;
                boolean value = enabled;
                Object state = container.state.getValue();
                // TRUE only when enabled is set and the current state is an InProgressEvent; every
                // other case gives FALSE.
                return !(state instanceof InProgressEvent) || !value ? Boolean.FALSE : Boolean.TRUE;
            }
            default: {
                BodyLambda lambda = (BodyLambda) target;
                // The lambda receives the opposite of enabled.
                lambda.apply(!enabled);
                return Unit.INSTANCE;
            }
        }
    }
}

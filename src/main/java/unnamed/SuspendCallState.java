package unnamed;

import kotlin.coroutines.Continuation;

/// Continuation frame of a suspended call; stores the resumed result and
/// re-enters the call.
public final class SuspendCallState extends ContinuationBase {
    
    public float amount;
    
    public CallOwner owner;
    
    public FloatHolder dispatcher;
    
    public Object result;
    
    public int stateFlags;
    
    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object data) {
        // The resumed value is kept in this frame, which is passed as the last argument when the
        // call is re-entered.
        result = data;
        // Sets the sign bit of the state label before re-entering the call.
        stateFlags |= 0x80000000;
        return SuspendDrag.drag(null, 0.0F, null, null, null, this);
    }
}

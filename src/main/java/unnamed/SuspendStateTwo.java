/*
 * Continuation frame for SuspendMachine.run, holding eight state fields and a block besides value
 * and label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateTwo extends ContinuationBase {
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public BodyLambda block;
    public Object stateD;
    public Object stateE;
    public Object stateF;
    public Object stateG;
    public Object stateH;
    public Object value;
    public int label;

    public SuspendStateTwo(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks the frame as resumed; run receives null for every argument except
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendMachine.run(null, null, null, null, null, this);
    }
}

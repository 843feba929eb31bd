/*
 * Continuation for a suspending call on TaskOwner: invokeSuspend stores the incoming result, sets
 * the top bit of labelBits, and calls owner.execute again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends  ContinuationBase {

   public TaskOwner savedOwner;
    public Object savedValue;
   public final TaskOwner owner;
    public Object result;
    public int labelBits;

    public ContinuationImpl2(TaskOwner naryRequest, Continuation responseTrailersSource) {
        super(responseTrailersSource);
        this.owner = naryRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
       this.result = obj;
       this.labelBits |= Integer.MIN_VALUE;
       return owner.execute(null, this);
    }
}

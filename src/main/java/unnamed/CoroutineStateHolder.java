/*
 * Continuation frame that keeps a suspended call's locals; resuming it stores the result in value,
 * sets the sign bit of labelBits and re-enters hm1.v with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStateHolder extends jt {
   public Object value;
   public int labelBits;
   public s61 state;
   public dq1 cursor;
   public k82 scope;

   @Override
   public final Object q(Object result) {
      this.value = result;
      this.labelBits |= Integer.MIN_VALUE;
      return hm1.v(null, null, null, null, this);
   }

   public CoroutineStateHolder(Continuation completion) {
      super(completion);
   }
}

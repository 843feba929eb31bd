/*
 * Continuation frame for rx1.s: resuming stores the value, sets the sign bit of labelBits and
 * calls rx1.s again with the owner and this frame.
 */
package unnamed;

public final class SuspendRestartContinuation extends jt {
   public Object firstArg;
   public final rx1 owner;
   public Object resumeValue;
   public int labelBits;

   public SuspendRestartContinuation(rx1 owner, jt completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object q(Object value) {
      this.resumeValue = value;
      this.labelBits |= Integer.MIN_VALUE;
      return rx1.s(this.owner, this);
   }
}

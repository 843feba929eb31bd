/*
 * Suspension state for owner.B0: invokeSuspend stores the resumed value, sets the top bit of
 * labelBits and calls B0 again with itself.
 */
package unnamed;

public final class BlurContinuation extends ContinuationBase {
  public long offset;  public int labelBits;
  public Object result;
  public final xg1 owner;

  public BlurContinuation(xg1 owner, ContinuationBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= 0x80000000;
    return this.owner.B0(0L, this);
  }
}

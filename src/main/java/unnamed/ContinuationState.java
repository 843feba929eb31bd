package unnamed;

public final class ContinuationState extends ContinuationBase {
  public Object result;

  public int label;

  public final SuspendOwner owner;

  public ContinuationState(SuspendOwner owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this call as a resumption for owner.update, not a fresh call.
    this.label = this.label | Integer.MIN_VALUE;
    return owner.update(null, 0.0f, this);
  }

}

package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Both kinds wrap the captured source in a new ValueHolder. Kind 0 gives a holder of kind 0, and
 * every other kind gives kind 1.
 */
public final class ValueMapper2 implements BodyLambda {
  public final int kind;

  public ValueMapper2(int id) {
    this.kind = id;
  }

  public ComposeState source;

  @Override
  public final Object invoke(Object p1) {
    ComposeState source = this.source;
    // The cast still rejects any argument that is not a DrawInput.
    DrawInput $this$drawWithContent = (DrawInput) p1;
    switch (kind) {
      case 0:
        {
          ValueHolder holder = new ValueHolder(0);
          holder.source = source;
          VarHandle.storeStoreFence();
          return holder;
        }
      default:
        {
          ValueHolder holder = new ValueHolder(1);
          holder.source = source;
          VarHandle.storeStoreFence();
          return holder;
        }
    }
  }
}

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
    // The cast still rejects any argument that is not a NodeConfig (the drawWithCache scope).
    NodeConfig $this$drawWithContent = (NodeConfig) p1;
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

  /**
   * The draw blocks this build block returns (the draw result a drawWithCache scope keeps, see
   * NodeConfig.onDraw), merged into one class and told apart by kind. The first-commit ValueHolder is
   * another class (a Magnifier key), so this one is declared here. What kinds 0 and 1 draw from source is
   * not in the first commit: drawing with either throws.
   */
  public static final class ValueHolder implements BodyLambda {
    public final int kind;
    public ComposeState source;

    public ValueHolder(int kind) {
      this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
      throw new IllegalStateException("ValueMapper2.ValueHolder kind " + kind + " is not in the first commit");
    }
  }
}

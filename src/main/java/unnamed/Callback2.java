/*
 * Declares progress and finish callbacks for an attached node.
 */
package unnamed;

public interface Callback2 extends AttachedNode {
  public abstract void onProgress(TransitionHost event, PointerPass pass);

  public abstract void onFinish();
}

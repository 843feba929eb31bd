/*
 * ModifierNode holding an Anchor content; N0 returns the node itself.
 */
package unnamed;

public final class LayoutHolder extends ModifierNode implements dj1 {
  public Anchor content;

  @Override
  public final Object N0(Object p1) {
    return this;
  }

}

/*
 * Modifier node that forwards each change it receives to its node lambda.
 */
package unnamed;

public final class DrawNode extends ModifierNode implements ChangeTarget {

  public BodyLambda node;

  @Override
  public final void applyChange(TextValue change) {
    node.apply(change);
  }
}

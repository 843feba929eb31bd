/*
 * Modifier element carrying SidesInsets. create builds a NodeImpl from them, and update copies
 * them onto an existing node, invalidating it only when they differ, so equal insets cause no
 * invalidation.
 */
package unnamed;

final class NodeElement2 extends ModifierElement2 {
  public SidesInsets value;

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof NodeElement2)) {
      return false;
    }
    return Objects2.areEqual(((NodeElement2)object).value, value);
  }

  @Override
  public final ModifierNode create() {
    return new NodeImpl(value);
  }

  @Override
  public final void update(ModifierNode modifierNode) {
    NodeImpl node = (NodeImpl)modifierNode;
    SidesInsets paddingValues = value;
    if (!Objects2.areEqual(paddingValues, node.insets)) {
      node.insets = paddingValues;
      node.invalidate();
    }
  }

  @Override
  public final int hashCode() {
    // value must be set before hashing, because a null value throws here.
    return value.hashCode();
  }

  public NodeElement2() {}
}

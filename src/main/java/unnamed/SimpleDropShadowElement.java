/*
 * Modifier element carrying a shape and a shadow spec. create builds a SimpleDropShadowNode
 * holding both, and update copies them onto an existing node, dropping the node's cache only when
 * the ps0.j check fails for either pair. Equality, hashing and toString use the same two fields.
 */
package unnamed;

public final class SimpleDropShadowElement extends ModifierElement2 {
   public Shape shape;
   public ShadowSpec shadow;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SimpleDropShadowElement
            && ps0.j(this.shape, ((SimpleDropShadowElement)other).shape)
            && ps0.j(this.shadow, ((SimpleDropShadowElement)other).shadow);
      }
   }

   @Override
   public final ModifierNode create() {
      Shape shape = this.shape;
      ShadowSpec shadow = this.shadow;
      SimpleDropShadowNode node = new SimpleDropShadowNode();
      node.shape = shape;
      node.shadow = shadow;
      return node;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      SimpleDropShadowNode node = (SimpleDropShadowNode)modifierNode;
      Shape shape = this.shape;
      ShadowSpec shadow = this.shadow;
      // The comparison has to run before the assignments below, since afterwards the node's fields
      // already hold the new values and the cache would never be cleared.
      if (!ps0.j(node.shape, shape) || !ps0.j(node.shadow, shadow)) {
         node.cache = null;
      }

      node.shape = shape;
      node.shadow = shadow;
   }

   @Override
   public final int hashCode() {
      return this.shadow.hashCode() + this.shape.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "SimpleDropShadowElement(shape=" + this.shape + ", shadow=" + this.shadow + ")";
   }
}

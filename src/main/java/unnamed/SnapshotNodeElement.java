/*
 * Modifier element that carries a SnapshotState and an enabled flag. createNode builds a new
 * SnapshotNode from them, and updateNode copies them onto an existing node. equals and hashCode
 * use only these two fields.
 */
package unnamed;

final class SnapshotNodeElement extends ModifierElement2 {
   public SnapshotState state;
   public boolean enabled;

   public SnapshotNodeElement() {
   }

   @Override
   public final ModifierNode createNode() {
      SnapshotState state = this.state;
      boolean enabled = this.enabled;
      // The node is created with the argument 0, and then both fields are copied onto it.
      SnapshotNode node = new SnapshotNode(0);
      node.state = state;
      node.enabled = enabled;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         SnapshotNodeElement element;
         label42: {
            if (other instanceof SnapshotNodeElement) {
               element = (SnapshotNodeElement)other;
            } else {
               element = null;
            }

            // state is compared by reference, so two different SnapshotState objects never make
            // elements equal, even if they hold the same content.
            if (element == null || this.state != element.state || this.enabled != element.enabled) {
               result = false;
               break label42;
            }

            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // state is dereferenced here, so hashing with a null state throws, although equals accepts
      // null.
      return Boolean.hashCode(this.enabled) + this.state.hashCode() * 31;
   }

   @Override
   public final void updateNode(ModifierNode modifierNode) {
      SnapshotNode node = (SnapshotNode)modifierNode;
      node.state = this.state;
      node.enabled = this.enabled;
   }
}

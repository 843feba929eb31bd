/*
 * Holds a provider function for a v82 node. f creates a node with p30.o and gives it the provider,
 * and g moves a new provider into an existing node. Two elements are equal only when they hold the
 * same provider instance.
 */
package unnamed;

final class ProviderElement extends j61 {
   public ak0 provider;

   public ProviderElement() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProviderElement)) {
         return false;
      } else {
         ProviderElement element = (ProviderElement)other;
         return this.provider == element.provider;
      }
   }

   @Override
   public final e61 f() {
      ak0 provider = this.provider;
      je0 factory = p30.o;
      v82 node = new v82(factory);
      node.u = provider;
      return node;
   }

   @Override
   public final void g(e61 target) {
      v82 node = (v82)target;
      ak0 provider = this.provider;
      // With a new provider, the node's t is recomputed from v when v is set. l1 runs only when
      // the new value differs from the old one according to ps0.j.
      if(node.u != provider) {
         node.u = provider;
         bl2 source = node.v;
         if (source != null) {
            ek2 value = (ek2)provider.i(source);
            if (!ps0.j(value, node.t)) {
               node.t = value;
               node.l1();
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.provider.hashCode();
   }
}

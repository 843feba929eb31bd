/*
 * Walks entries by following each entry's left link, starting from sentinel.first, and keeps its
 * place when the current entry is removed.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends EntryRemovalListener implements Iterator {
   public EntryHead sentinel;
   public TreeEntry current;
   public boolean pending;

   @Override
   public final void onNodeRemoved(TreeEntry removed) {
      // After a removal it steps back along right. pending then makes the next call restart at
      // sentinel.first when no right link exists.
      if (removed == this.current) {
         TreeEntry next = this.current.right;
         this.current = next;
         this.pending = next == null;
      }
   }

   @Override
   public final boolean hasNext() {
      if (this.pending) {
         return this.sentinel.first != null;
      } else {
         return this.current == null ? false : this.current.left != null;
      }
   }

   @Override
   public final Object next() {
      if (this.pending) {
         this.pending = false;
         this.current = this.sentinel.first;
      } else {
         this.current = this.current != null ? this.current.left : null;
      }

      return this.current;
   }
}

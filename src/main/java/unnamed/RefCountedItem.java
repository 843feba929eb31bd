/*
 * Reference-counted pin on an item in an ItemPool: the first pin adds it to the pool's pinned
 * items and pins its parent, and the release that brings the count back to zero removes it and
 * releases that same parent. Calls must be balanced.
 */
package unnamed;

public final class RefCountedItem {
   public ItemPool pool;
   public int index;
   public int pinCount;
   public StateValue parentHolder;
   public RefCountedItem parentItem;
   public Object payload;
   public boolean disposed;

   public final RefCountedItem pin() {
      if (this.disposed) {
         Debug.fail("Pin should not be called on an already disposed item ");
      }

      if (this.pinCount == 0) {
         this.pool.pinnedItems.add(this);
         RefCountedItem parent = (RefCountedItem)this.parentHolder.getValue();
         if (parent != null) {
            parent.pin();
         } else {
            parent = null;
         }

         // The parent seen at first pin is kept, so the final release frees it even if
         // parentHolder has changed since.
         this.parentItem = parent;
      }

      ++this.pinCount;
      return this;
   }

   public final void release() {
      // Release on a disposed item does nothing.
      if (!this.disposed) {
         if (this.pinCount <= 0) {
            Debug.fail("Release should only be called once");
         }

         --this.pinCount;
         if (this.pinCount == 0) {
            this.pool.pinnedItems.remove(this);
            RefCountedItem parent = this.parentItem;
            if (parent != null) {
               parent.release();
            }

            this.parentItem = null;
         }
      }
   }
}

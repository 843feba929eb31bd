/*
 * Walks nodes from a start node to an end node, following g links when direction is nonzero and f
 * links when it is zero, and returns the end node last. Calling a with a node moves cursor and
 * stop off that node, so iteration continues past it; when the node is both cursor and stop, both
 * are cleared and iteration ends.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends tt1 implements Iterator {
   public rt1 cursor;
   public final int direction;
   public rt1 stop;

   public TreeNodeIterator(rt1 start, rt1 end, int direction) {
      this.direction = direction;
      this.stop = end;
      this.cursor = start;
   }

   public final rt1 nextNode(rt1 node) {
      int dir = this.direction;
      return dir != 0 ? node.g : node.f;
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.cursor != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      rt1 current = this.cursor;
      rt1 end = this.stop;
      rt1 following = null;
      // With a null stop, or once the end node is reached, the cursor becomes null, so hasNext
      // turns false after this node.
      if (current != end && end != null) {
         following = this.nextNode(current);
      }

      this.cursor = following;
      return current;
   }

   @Override
   public final void a(rt1 node) {
      // When node is both cursor and stop, nothing remains, so both are cleared and the steps
      // below match nothing.
      if (this.stop == node && node == this.cursor) {
         this.stop = null;
         this.cursor = null;
      }

      rt1 end = this.stop;
      if (end == node) {
         rt1 replacement;
         switch(this.direction) {
         case 0:
            // stop moves by the link opposite to the one nextNode follows for the same direction.
            replacement = end.g;
            break;
         default:
            replacement = end.f;
         }

         this.stop = replacement;
      }

      rt1 current = this.cursor;
      if (current == node) {
         rt1 following;
         // Like next, the cursor becomes null if it was on the stop node or stop is null.
         if (current != this.stop && this.stop != null) {
            following = this.nextNode(current);
         } else {
            following = null;
         }

         this.cursor = following;
      }

   }
}

/*
 * Pairs a fixed parent ComposeNode with an index and a value that can both change later.
 */
package unnamed;

public final class Slot2 {
   public final ComposeNode parent;
   public int index;
   public Object value;

   public Slot2(ComposeNode parent, int index, Object value) {
      this.parent = parent;
      this.index = index;
      this.value = value;
   }
}

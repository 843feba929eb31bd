/*
 * List iterator whose elements come from source, chosen by kind. Kind 0 reads source as an
 * Object[] by position; any other kind returns source itself at every position, so one value
 * appears length times. next reads and then increments, while previous decrements and then reads,
 * so next followed by previous returns the same element. Stepping past either end calls
 * Preconditions.throwNoSuchElement.
 */
package unnamed;

public final class ElementIterator extends IndexedListIterator {

   public final int kind;
   public Object source;

   public ElementIterator(int length, int current, int kind) {
      super(length, current);
      this.kind = kind;
   }

   @Override
   public final Object next() {
      switch (kind) {
         case 0:
            if (hasNext()) {
               return ((Object[]) source)[position++];
            }
            Preconditions.throwNoSuchElement();
            return null;
         default:
            Object single = this.source;
            if (hasNext()) {
               position++;
               return single;
            }
            Preconditions.throwNoSuchElement();
            return null;
      }
   }

   @Override
   public final Object previous() {
      switch (kind) {
         case 0:
            if (hasPrevious()) {
               return ((Object[]) source)[--position];
            }
            Preconditions.throwNoSuchElement();
            return null;
         default:
            Object single = this.source;
            if (hasPrevious()) {
               position--;
               return single;
            }
            Preconditions.throwNoSuchElement();
            return null;
      }
   }
}

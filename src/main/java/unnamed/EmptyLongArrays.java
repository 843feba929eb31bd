/*
 * Holds a shared zero-length long array; class initialisation also constructs a LongHashSet(0).
 */
package unnamed;

public abstract class EmptyLongArrays {
   public static final long[] EMPTY_LONG_ARRAY;

   static {
      new LongHashSet(0);
      EMPTY_LONG_ARRAY = new long[0];
   }
}

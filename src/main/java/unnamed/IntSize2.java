/*
 * Boxes a size packed into one long, with width in the high 32 bits and height in the low 32. It
 * gives value equality and an "A x B" text form, and its static helpers work on raw longs without
 * boxing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntSize2 {
   public long packedValue;

   public static final IntSize2 of(long value) {
      IntSize2 instance = new IntSize2();
      instance.packedValue = value;
      // The store-store fence orders the packedValue write before the instance is returned, so
      // another thread reading the reference sees the value.
      VarHandle.storeStoreFence();
      return instance;
   }

   public static final boolean isSame(long first, long second) {
      return first == second;
   }

   public static String format(long value) {
      // The arithmetic shift and int casts read each half as signed; for example, (10L << 32) | 20
      // formats as "10 x 20".
      return (int)(value >> 32) + " x " + (int)(value & 4294967295L);
   }

   @Override
   public final boolean equals(Object other) {
      long local = this.packedValue;
      if (other instanceof IntSize2) {
         return local == ((IntSize2)other).packedValue;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long local = this.packedValue;
      return format(local);
   }

   /** IntSize equality of two packed sizes. */
   public static final boolean areEqual(long first, long second) {
      return isSame(first, second);
   }

   /** IntSize equality of two packed sizes, under the name ActionLambda uses. */
   public static final boolean isEqual(long first, long second) {
      return isSame(first, second);
   }

   /** The boxed IntSize of a packed size. */
   public static final IntSize2 box(long value) {
      return of(value);
   }
}

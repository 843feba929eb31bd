/*
 * Immutable value built from a key, timing, two colours, an optional float array and a shape, with
 * equality and hashing over all of those fields.
 */
package unnamed;

import java.util.Arrays;

public final class StyleSnapshot {
   public final long color1;
   public final long color2;
   public final long duration;
   public final long key;
   public final ViewBlurBinder shape;
   public final long start;
   public final float[] values;

   public StyleSnapshot(long key, long start, long color1, long color2, long duration, float[] values, ViewBlurBinder shape) {
      this.key = key;
      this.start = start;
      this.color1 = color1;
      this.color2 = color2;
      this.duration = duration;
      this.values = values;
      this.shape = shape;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // The class check uses getClass, so only exact StyleSnapshot instances can match.
      if (other != null && StyleSnapshot.class == other.getClass()) {
         StyleSnapshot snapshot = (StyleSnapshot)other;
         // The colours are compared through qr0.b; the key, start and duration are compared as raw
         // longs.
         if (this.key == snapshot.key && this.start == snapshot.start && this.duration == snapshot.duration && qr0.b(this.color1, snapshot.color1) && qr0.b(this.color2, snapshot.color2)) {
            float[] otherValues = snapshot.values;
            float[] ownValues = this.values;
            boolean sameValues;
            if (ownValues == null) {
               sameValues = otherValues == null;
            } else if (otherValues != null) {
               // For arrays, equals is Object identity. Two snapshots therefore match only when
               // they share the same array instance or both hold null.
               sameValues = ownValues.equals(otherValues);
            } else {
               sameValues = false;
            }

            if (sameValues) {
               // shape is compared by reference, not with equals.
               return this.shape == snapshot.shape;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.key) * 31;
      result = de0.f(this.start, result, 31);
      result = de0.f(this.duration, result, 31);
      result = de0.f(this.color1, result, 31);
      result = de0.f(this.color2, result, 31);
      float[] values = this.values;
      int valuesHash;
      if (values != null) {
         // The hash is taken from the array's contents, and a null array counts as 0.
         valuesHash = Arrays.hashCode(values);
      } else {
         valuesHash = 0;
      }

      // shape is dereferenced here, so a null shape makes hashCode throw.
      return (result + valuesHash) * 31 + this.shape.hashCode();
   }
}

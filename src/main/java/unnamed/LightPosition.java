/*
 * Immutable value holding a light position whose x is fixed at 0.5 and whose y and z vary.
 * Equality, hashing and text output all treat x as that constant.
 */
package unnamed;

public final class LightPosition {
   public final float y;
   public final float z;

   public LightPosition(float y, float z) {
      this.y = y;
      this.z = z;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LightPosition) {
            LightPosition position = (LightPosition)other;
            // Float.compare is used, so NaN equals NaN and 0.0 differs from -0.0.
            if (Float.compare(0.5F, 0.5F) == 0 && Float.compare(this.y, position.y) == 0 && Float.compare(this.z, position.z) == 0) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in constant x, then y, then z with multiplier 31, matching what equals
      // compares.
      return Float.hashCode(this.z) + Formatting.hashStep(this.y, Float.hashCode(0.5F) * 31, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LightPosition(x=");
      builder.append("0.5");
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", z=");
      builder.append(this.z);
      builder.append(")");
      return builder.toString();
   }
}

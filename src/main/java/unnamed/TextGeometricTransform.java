/*
 * Immutable value holding a horizontal text scale and skew. NONE is scale 1 and skew 0, and
 * equality compares both floats with primitive ==.
 */
package unnamed;

public final class TextGeometricTransform {
   public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0F, 0.0F);
   public final float scaleX;
   public final float skewX;

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextGeometricTransform)) {
         return false;
      } else {
         TextGeometricTransform transform = (TextGeometricTransform)other;
         return this.scaleX == transform.scaleX && this.skewX == transform.skewX;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the skew hash plus the scale hash times 31, built from the same two fields
      // that equals compares.
      return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TextGeometricTransform(scaleX=");
      builder.append(this.scaleX);
      builder.append(", skewX=");
      return Assertions.endWithFloat(builder, this.skewX, ')');
   }
}

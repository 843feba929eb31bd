/*
 * Value key that pairs an optional Float value with an Easing config; equality and hashing both
 * depend on these two fields.
 */
package unnamed;

public final class FloatValueKey {
   public Easing config;
   public Float value;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         label36: {
            if (other instanceof FloatValueKey) {
               FloatValueKey key = (FloatValueKey)other;
               // Both fields are compared through ActionConstants.isEqual rather than equals
               // directly.
               if (ActionConstants.isEqual(key.value, this.value) && ActionConstants.isEqual(key.config, this.config)) {
                  break label36;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Float value = this.value;
      int valueHash;
      // A null value hashes as 0. config is dereferenced unconditionally, so a null config throws
      // here.
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      return this.config.hashCode() + de0.c(0, valueHash * 31, 31);
   }
}

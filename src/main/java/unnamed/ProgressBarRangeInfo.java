/*
 * Immutable value holding a current progress value, its range and a step count, with equality,
 * hashing and text output.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   public static final ProgressBarRangeInfo ZERO;
   public final float current;
   public final en range;
   public final int steps;

   static {
      // Shared instance with a current value of 0, a 0..0 range and 0 steps.
      ZERO = new ProgressBarRangeInfo(0.0F, FlipStatusUtilsKt.createFloatRange(0.0F, 0.0F), 0);
   }

   public ProgressBarRangeInfo(float current, en range, int steps) {
      this.current = current;
      this.range = range;
      this.steps = steps;
      if (!Float.isNaN(current)) {
      } else {
         // A NaN current never yields an object. uc.r is called, and if it returns, throw null
         // raises a NullPointerException.
         uc.r("current must not be NaN");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         label36: {
            if (other instanceof ProgressBarRangeInfo) {
               ProgressBarRangeInfo info = (ProgressBarRangeInfo)other;
               // current is compared with ==, range with equals and steps as an int, so all three
               // must match.
               if (this.current == info.current && this.range.equals(info.range) && this.steps == info.steps) {
                  matches = true;
                  break label36;
               }
            }

            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The three fields are combined with a multiplier of 31, in the same order equals checks
      // them.
      return (Float.hashCode(this.current) * 31 + this.range.hashCode()) * 31 + this.steps;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProgressBarRangeInfo(current=");
      builder.append(this.current);
      builder.append(", range=");
      builder.append(this.range);
      builder.append(", steps=");
      // de0.l appends steps and the closing parenthesis, then returns the finished string.
      return de0.l(builder, this.steps, ')');
   }
}

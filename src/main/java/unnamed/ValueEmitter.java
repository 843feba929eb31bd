/*
 * insertEntry wraps a Float with the default easing pool in a new FloatValueKey, stores it under
 * the int key in target, and returns it; target must be set first.
 */
package unnamed;

public final class ValueEmitter {
   public int index;
   public MeasuredItemCache target;

   public final FloatValueKey insertEntry(Float value, int intValue) {
      Easing pool = MotionTokens.defaultPool;
      FloatValueKey lu = new FloatValueKey();
      lu.value = value;
      lu.config = pool;
      this.target.put(intValue, lu);
      return lu;
   }
}

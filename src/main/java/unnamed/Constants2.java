/*
 * Exposes ZERO, the int constant 0, set during static initialisation.
 */
package unnamed;

public abstract class Constants2 {
   public static final int ZERO;

   static {
      ZERO = 0;
      new IntBox(0);
   }
}

/*
 * Serves as a reusable two-argument composable lambda whose id picks one of three UI calls,
 * passing its two flags and two untyped values as arguments; every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   public final int id;
   public boolean flagA;
   public boolean flagB;
   public Object valueA;
   public Object valueB;

   public ComposeLambda(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      // Id 0 expects a String and a Producer in valueA/valueB, id 1 a SpecialApp and a BodyLambda,
      // and any other id a BodyLambda and SwitchColors; a mismatched value throws
      // ClassCastException.
      switch (id) {
         case 0:
            ComposeHelpers.settingHint((String)this.valueA, this.flagA, this.flagB,
                  (Producer)this.valueB, (Composer) composer,
                  ChangedFlags.updateFlags(7));
            break;
         case 1:
            ch2.q((SpecialApp)this.valueA, this.flagA, this.flagB, (BodyLambda)this.valueB,
                  (Composer) composer, ChangedFlags.updateFlags(1));
            break;
         default:
            ComposeUtils.ToggleSwitchItem(this.flagA, (BodyLambda)this.valueA, this.flagB,
                  (SwitchColors)this.valueB, (Composer) composer,
                  ChangedFlags.updateFlags(1));
      }

      return unit;
   }
}

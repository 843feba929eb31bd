/*
 * Zero-argument function reference that opens the manager with the captured Context through
 * BackHandler.openManager and returns Unit. The variant only chooses a switch branch, and every
 * branch in both the constructor and invoke does the same thing.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ManagerStartAction extends MethodReference implements Producer, Thunk, kotlin.jvm.internal.FunctionBase<Object> {
   public final Context context;
   public final int variant;

   public ManagerStartAction(Context context, int variant) {
      // Gives the MethodReference base the owner class, member name and signature string of the
      // referenced function.
      super(0, ErrorHelper.class, "manager", "BelveNixUi$manager(Landroid/content/Context;)V", 0);
      this.variant = variant;
      switch(variant) {
      case 1:
         this.context = context;
         return;
      case 2:
         this.context = context;
         return;
      default:
         this.context = context;
      }
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      switch(variant) {
      case 0:
         BackHandler.openManager(context);
         return unit;
      case 1:
         BackHandler.openManager(context);
         return unit;
      default:
         BackHandler.openManager(context);
         return unit;
      }
   }
}

/*
 * Applies one of six behaviours chosen by kind to a value, each passing the value, or part of it,
 * through delegate. kind is fixed at construction, but delegate must be assigned before i is
 * called.
 */
package unnamed;

public final class ActionSwitchFunction implements ak0 {
   public final int kind;
   public ak0 delegate;

   public ActionSwitchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object i(Object value) {
      switch (this.kind) {
         case 0:
            ColorRoleSpec input = (ColorRoleSpec)value;
            DynamicColor color;
            // A null input and a null color from delegate both give 50.0. Otherwise the result is
            // the color's a(input), boxed as a Double.
            return input != null && (color = (DynamicColor)delegate.i(input)) != null?Double.valueOf(color.a(input)):Double.valueOf(50.0D);
         case 1:
            ModifierNode node = (ModifierNode)value;
            Boolean handled;
            if(node instanceof il0) {
               handled = (Boolean)this.delegate.i(((il0)node).r);
               handled.getClass();
            } else {
               uc.j("Node is not a GestureNode instance");
               handled = null;
            }

            return handled;
         case 2:
            // Kind 2 passes the upper 32 bits of the packed long, and the default case passes the
            // lower 32. For a = 0x0000000500000003 that is 5 and 3.
            int high = (int)(((xr0)value).a >> 32);
            this.delegate.i(Integer.valueOf(high));
            return ph2.a;
         case 3:
            a42 snapshot = (a42)this.delegate.i((g42)value);
            synchronized(i42.c) {
               i42.d = i42.d.e(snapshot.g());
            }

            return snapshot;
         case 4:
            Long number = (Long)value;
            number.getClass();
            return this.delegate.i(number);
         default:
            int low = (int)(((xr0)value).a & 4294967295L);
            this.delegate.i(Integer.valueOf(low));
            return ph2.a;
      }
   }
}

/*
 * Runs one of two node calls while scope.N() is temporarily set to contextValue, chosen by kind.
 * Kinds 0 to 2 call v90.k1 with node and argument, and any other kind calls i on node's r.b. The
 * value read from N().i() beforehand is restored in finally, so it comes back even when the call
 * throws.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchedAction implements ak0 {
   public final int kind;
   public j50 contextValue;
   public e61 node;
   public Object argument;

   public SwitchedAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object i(Object value) {
      Unit unit = ph2.a;
      switch (this.kind) {
         case 0: {
            ba0 scope = (ba0)value;
            scope.getClass();
            j50 previous = scope.N().i();
            scope.N().D(contextValue);

            try {
               v90.k1((v90)node, scope, (r90)argument);
            } finally {
               scope.N().D(previous);
            }

            return unit;
         }
         case 1: {
            ba0 scope = (ba0)value;
            scope.getClass();
            j50 previous = scope.N().i();
            scope.N().D(contextValue);

            try {
               v90.k1((v90)node, scope, (r90)argument);
            } finally {
               scope.N().D(previous);
            }

            return unit;
         }
         case 2: {
            ba0 scope = (ba0)value;
            scope.getClass();
            j50 previous = scope.N().i();
            scope.N().D(contextValue);

            try {
               v90.k1((v90)node, scope, (r90)argument);
            } finally {
               scope.N().D(previous);
            }

            return unit;
         }
         default: {
            ba0 scope = (ba0)value;
            scope.getClass();
            j50 previous = scope.N().i();
            scope.N().D(contextValue);

            try {
               ((vu0)node).r.b.i((sv0)argument);
            } finally {
               scope.N().D(previous);
            }

            return unit;
         }
      }
   }
}

/*
 * Pointer-input handler that runs Base.detectGestures on the given scope with block and the
 * coroutine continuation; the suspension marker is returned as is so the caller can resume later,
 * and any other result is replaced by Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
   public AnimationCallback block;
   public final int kind;

   public PointerHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      int kind = this.kind;
      Object unit = Unit.INSTANCE;
      // Each kind runs the same call.
      switch (kind) {
         case 0: {
            Object result = Base.detectGestures(scope, this.block, continuation);
            return result == CoroutineState.COROUTINE_SUSPENDED ? result : unit;
         }
         default: {
            Object result = Base.detectGestures(scope, this.block, continuation);
            return result == CoroutineState.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}

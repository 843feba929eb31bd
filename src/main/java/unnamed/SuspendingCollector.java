/*
 * Modifier element that lets a coroutine wait on a lazily created CompletionSignal. The first
 * await creates and attaches the signal and invalidates the owner node if it is attached. Each
 * await then returns at once when the signal is finished, or suspends until it completes. create
 * builds a ViewBlurBinder; equality is identity, with a constant hash.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Incomplete;

public final class SuspendingCollector extends ModifierElement2 {
   public ViewBlurBinder owner;
   public CompletionSignal channel;

   public final Object await(ContinuationBase continuation) {
      try {
         CompletionSignal signal = this.channel;
         // The signal is created once per element, and every later await reuses it.
         if(signal == null) {
            signal = new CompletionSignal(true);
            signal.attach(null);
            this.channel = signal;
            ViewBlurBinder node = this.owner;
            if(node != null && node.isAttached) {
               node.invalidate();
            }
         }

         Object result;
         while(true) {
            Object state = signal.state();
            // A finished signal ends the wait at once. A failed signal rethrows its stored cause;
            // otherwise the value is unboxed and Unit is returned.
            if(!(state instanceof Incomplete)) {
               if(state instanceof CompletedExceptionally) {
                  throw ((CompletedExceptionally)state).cause;
               }

               result = ErrorHelper.unboxState(state);
               break;
            }

            // A negative result from start makes the loop read the state again.
            if(signal.start(state) < 0) {
               continue;
            }

            SuspendedCall call = new SuspendedCall(1, ContinuationUtils.intercepted(continuation));
            call.job = signal;
            VarHandle.storeStoreFence();
            call.initCancellability();
            ResumeOnCompletion handler = new ResumeOnCompletion();
            handler.continuation = call;
            VarHandle.storeStoreFence();
            // The suspended call resumes when the signal completes. The completion handler is
            // disposed if the waiting call is cancelled.
            CancellationUtils.disposeOnCancellation(call, BackHandler.onCompletion(signal, true, handler));
            result = call.getResult();
            CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
            break;
         }

         // Only the suspension marker is passed through; a completed wait returns Unit instead of
         // the resumed value.
         if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return Unit.INSTANCE;
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final ModifierNode create() {
      return new ViewBlurBinder(this);
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return 234;
   }

   @Override
   public final void update(ModifierNode node) {
      ViewBlurBinder binder = (ViewBlurBinder)node;
   }

   // Rethrows the stored failure cause without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

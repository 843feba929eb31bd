/*
 * Coroutine scope that resumes its continuation inside that continuation's own context.
 * afterResume first clears any context saved in threadLocal, installs the continuation's context,
 * resumes, and then restores the old value whether the resume returns or throws. setThreadValue
 * stores a context and state pair and raises threadLocalIsSet. restoreThreadContext, which
 * afterCompletionUndispatched also runs, restores that pair and removes the entry.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ThreadLocalContextElement extends ScopeCoroutine {

   public ThreadLocal threadLocal;
   private volatile boolean threadLocalIsSet;

   @Override
   public final void afterCompletionUndispatched() {
      this.restoreThreadContext();
   }

   /**
    * Returns false only when a value was once set but the entry is now null, as after
    * restoreThreadContext removed it; afterResume then skips its own restore. The entry is removed
    * either way.
    */
   public final boolean wasReset() {
      boolean isNull = this.threadLocalIsSet && this.threadLocal.get() == null;
      this.threadLocal.remove();
      return !isNull;
   }

   public final void restoreThreadContext() {
      if (this.threadLocalIsSet) {
         ThreadLocalValue saved = (ThreadLocalValue)this.threadLocal.get();
         if (saved != null) {
            Logger.restoreContext((CoroutineContext) saved.scope, saved.value);
         }

         this.threadLocal.remove();
      }
   }

   public final void setThreadValue(CoroutineContext context, Object state) {
      this.threadLocalIsSet = true;
      this.threadLocal.set(new ThreadLocalValue(context, state));
   }

   @Override
   protected final void afterResume(Object result) {
      this.restoreThreadContext();
      result = Composables.toResult(result);
      Continuation continuation = this.uCont;
      CoroutineContext context = continuation.getContext();
      Object oldValue = Logger.updateThreadContext(context, null);
      ThreadLocalContextElement undispatched = null;
      // UNDEFINED means there is no previous value, so no undispatched scope is looked up and the
      // restore below always runs.
      if (oldValue != Logger.UNDEFINED) {
         undispatched = CoroutineUtils.createUndispatched(continuation, context, oldValue);
      }

      try {
         continuation.resumeWith(result);
      } catch (Throwable e) {
         // The old context is restored before rethrowing, so a failed resume leaves the thread as
         // it found it.
         if (undispatched == null || undispatched.wasReset()) {
            Logger.restoreContext(context, oldValue);
         }

         throw e;
      }

      if (undispatched == null || undispatched.wasReset()) {
         Logger.restoreContext(context, oldValue);
      }

   }

   public ThreadLocalContextElement(Continuation continuation, CoroutineContext context) {
      super(context, continuation);
   }
}

/*
 * Close handle whose close completes the stored CompletableDeferred with Unit, which resumes
 * anything awaiting it.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

public final class ScopeCloser2 implements CloseHandle {
   public TimeProvider anchor;
   public CompletableDeferred completion;

   @Override
   public final void close() {
      this.completion.complete(Unit.INSTANCE);
   }
}

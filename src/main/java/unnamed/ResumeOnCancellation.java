/*
 * Job completion handler that resumes its task with ph2.a.
 */
package unnamed;

import kotlinx.coroutines.JobNode;

public final class ResumeOnCancellation extends JobNode {
   public ResumableTask task;

   @Override
   public final boolean getOnCancelling() {
      // Returning false means the handler is registered for completion rather than for the start
      // of cancelling.
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      // The task is resumed the same way whatever the cause, including null.
      this.task.resume(ph2.a);
   }
}

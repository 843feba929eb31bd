package unnamed;

public final class ResumeOnCancellation extends ContinuationBase {
   public ResumableTask task;

   @Override
   public final boolean handlesCancellation() {
      return false;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      // Cancellation resumes the task normally with ph2.a, and cause is not passed on.
      this.task.resume(ph2.a);
   }
}

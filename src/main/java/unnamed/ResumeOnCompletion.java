package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobNode;

/**
 * kotlinx's ResumeOnCompletion (package-private there), the project's copy: a completion handler
 * that resumes continuation with Unit once the job completes.
 */
public final class ResumeOnCompletion extends JobNode {
    public Continuation continuation;

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}

package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * kotlinx.coroutines' JobSupport under the member names the project's JobImpl copy
 * (RootLookaheadNode, NoRetryHandler = SupervisorJobImpl) uses: attach = initParentJob,
 * isRoot = handlesException, isBoundary = onCancelComplete, handles = childCancelled. The real
 * job machinery does all the work; a subclass's overrides of the copy's names reach it through
 * the overrides below.
 */
public abstract class JobSupportBridge extends JobSupport {

    public JobSupportBridge(boolean active) {
        super(active);
    }

    /** initParentJob(parent): attaches this job as a child of parent (none when null). */
    public final void attach(Job parent) {
        initParentJob(parent);
    }

    /** handlesException: whether this job handles an exception passed up to it. */
    public boolean isRoot() {
        return super.getHandlesException$kotlinx_coroutines_core();
    }

    /** onCancelComplete: whether cancelling completes the job with no body to wait for. */
    public boolean isBoundary() {
        return super.getOnCancelComplete$kotlinx_coroutines_core();
    }

    /** childCancelled(cause): whether a failing child's cause is taken over by this job. */
    public boolean handles(Throwable cause) {
        return super.childCancelled(cause);
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return isRoot();
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return isBoundary();
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return handles(cause);
    }
}

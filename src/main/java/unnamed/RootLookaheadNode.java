/*
 * Builds a job that is always a boundary and decides once, at construction, whether it counts as
 * root. After attaching to the given job it walks its parent chain through JobNode handles and
 * reports root when any job on that chain handles exceptions.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

public class RootLookaheadNode extends JobSupportBridge {
    public final boolean rootFound;

    public RootLookaheadNode(Job root) {
        super(true);
        boolean z = true;
        // Attaching must come first, because the parent handle read next is set by it.
        attach(root);
        ChildHandle parent = getParentHandle$kotlinx_coroutines_core();
        JobNode n = parent instanceof JobNode ? (JobNode) parent : null;
        if (n != null) {
            JobSupport job = n.getJob();
            // Walk up the parent chain until a node reports itself as root.
            while (true) {
                // The first job tested is the parent's own job, not this node, so a match anywhere
                // from the parent upward sets the flag.
                if (job.getHandlesException$kotlinx_coroutines_core()) {
                    rootFound = z;
                    return;
                }
                ChildHandle parent2 = job.getParentHandle$kotlinx_coroutines_core();
                JobNode n2 = parent2 instanceof JobNode ? (JobNode) parent2 : null;
                if (n2 == null) {
                    break;
                }
                job = n2.getJob();
            }
        }
        // Reached when there is no JobNode parent or the chain ends with no job handling
        // exceptions.
        z = false;
        rootFound = z;
    }

    @Override
    public final boolean isRoot() {
        return this.rootFound;
    }

    @Override
    public final boolean isBoundary() {
        return true;
    }
}

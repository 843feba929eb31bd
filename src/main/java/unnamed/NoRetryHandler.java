package unnamed;

import kotlinx.coroutines.Job;

/**
 * Node that never takes over a failure passed up to it.
 */
public final class NoRetryHandler extends RootLookaheadNode {

    public NoRetryHandler(Job check) {
        super(check);
    }

    /**
     * Always false, so failures keep propagating past this node.
     */
    @Override
    public final boolean handles(Throwable it) {
        return false;
    }
}

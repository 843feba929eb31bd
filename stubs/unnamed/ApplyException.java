// Stands in for the error a recorded change list throws when replaying fails: it wraps the cause and keeps the
// unreplayed operations (pendingOps, pendingData), the nodes popped so far and the index of the failing slot.
package unnamed;

public class ApplyException extends RuntimeException {
    public d81 pendingData;
    public d81 removedNodes;
    public p71 pendingOps;
    public int failedOpIndex;

    public ApplyException(Throwable cause) {
        super(cause);
    }
}

// Stands in for a request a PendingTracker keeps (SwitchContinuation case 8). No member is read.
package unnamed;

public class TrackedRequest {
}

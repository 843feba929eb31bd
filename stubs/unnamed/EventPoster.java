// Stands in for the receiver of a posted event (DispatchRunnable kind 7); no part of this tree posts one, so
// only the call is kept.
package unnamed;

public interface EventPoster {
    void post(PendingEvent event);
}

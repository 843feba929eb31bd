// Stands in for the event DispatchRunnable kind 7 hands to its EventPoster (only passed along).
package unnamed;

public interface PendingEvent {
}

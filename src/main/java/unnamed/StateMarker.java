package unnamed;

/**
 * kotlinx.coroutines' NotCompleted marker (the state of a cancellable continuation that has not
 * completed yet) under the name the shortened build gave it.
 */
public interface StateMarker extends kotlinx.coroutines.NotCompleted {
}

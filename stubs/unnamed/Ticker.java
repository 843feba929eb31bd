// Stand-in for the selection registrar's "selection update ended" callback (Compose foundation's
// SelectionRegistrarImpl.onSelectionUpdateEndCallback, a () -> Unit): the drag observer calls stop()
// when a selection drag ends or is cancelled. Nothing registers one here yet.
package unnamed;

public interface Ticker {
    void stop();
}

// Stand-in for the selection registrar's "selection update started" callback type (Compose foundation's
// SelectionRegistrarImpl.onSelectionUpdateStartCallback); the drag observer calls submit on it.
package unnamed;

public interface RequestHandler {

    /**
     * The selection update started (Function4's invoke): isInTouchMode, the layout the drag began in,
     * the packed position there, and the selection adjustment (a SelectionResolver; typed Object since
     * a stand-in here can't name that project class).
     */
    void submit(Boolean isInTouchMode, NodeCoordinates layoutCoordinates, OffsetValue position, Object adjustment);
}

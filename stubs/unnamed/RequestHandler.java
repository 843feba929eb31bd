// Stand-in for the selection registrar's "selection update ended" callback type (Compose foundation's
// SelectionRegistrarImpl.onSelectionUpdateEndCallback); held, never called through this type here.
package unnamed;

public interface RequestHandler {
}

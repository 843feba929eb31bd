// Stands in for Compose foundation's SelectionController (text selection support of a static Text): the id the
// text is registered under with the selection registrar and the selection background colour (packed Color).
// The stand-in has no selection registrar, so it is only kept and compared by the text nodes.
package unnamed;

public class SelectionController {
    public final long selectableId;
    public final long backgroundSelectionColor;

    public SelectionController(long selectableId, long backgroundSelectionColor) {
        this.selectableId = selectableId;
        this.backgroundSelectionColor = backgroundSelectionColor;
    }
}

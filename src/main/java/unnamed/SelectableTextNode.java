package unnamed;

/**
 * Compose foundation's SelectableTextAnnotatedStringNode: a delegating node whose work is done by
 * its text node (textState) and which keeps the selection controller of the text.
 */
public final class SelectableTextNode extends ModifierNodeBase {
    public SelectionController selectionController;
    public SelectableTextState textState;

    /** DelegatingNode.delegate(node). */
    public ModifierNode delegateTo(ModifierNode node) {
        return attachDelegate(node);
    }
}

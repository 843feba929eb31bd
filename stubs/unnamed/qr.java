// Stands in, under its short name, for the node callbacks Compose foundation's ScrollingContainerNode
// (AlignmentDelegateNode) overrides: shouldAutoInvalidate (needsMeasure), onAttach (onAttachNode), onDetach
// (onDetachNode) and onLayoutDirectionChange (updateLtr). The stand-in pipeline attaches no such node, so nothing calls
// them here.
package unnamed;

public interface qr {
    boolean needsMeasure();

    void onAttachNode();

    void onDetachNode();

    void updateLtr();
}

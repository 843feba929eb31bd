// Stands in for Compose foundation's FlowLayoutOverflow.OverflowType, in its declaration order (FlowOverflowState
// switches on the ordinal).
package unnamed;

public enum OverflowKind {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}

// Stands in for Compose UI's LayoutNode.LayoutState: what a layout node is busy with.
package unnamed;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}

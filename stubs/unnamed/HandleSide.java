// Stands in for Compose foundation's SelectionHandleAnchor: which side of its position a selection handle is drawn on.
package unnamed;

public enum HandleSide {
    Left,
    Middle,
    Right
}

// Stands in for Compose foundation's SelectionHandleAnchor: the side a selection handle points from.
package unnamed;

public enum AnchorType {
    Left,
    Middle,
    Right
}

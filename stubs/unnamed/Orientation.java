// Stands in for Compose foundation's wrap-content Direction: the axis (or both) a size modifier acts on.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal,
    Both
}

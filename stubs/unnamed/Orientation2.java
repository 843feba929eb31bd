// Stands in for Compose foundation's Orientation: the axis a scroll or a layout runs along.
package unnamed;

public enum Orientation2 {
    Vertical,
    Horizontal
}

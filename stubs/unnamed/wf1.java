// Compose foundation's Orientation under its short name (Orientation and Orientation2 are the same enum under
// other names).
package unnamed;

public enum wf1 {
    Vertical,
    Horizontal
}

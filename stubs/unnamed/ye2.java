// Compose UI's ToggleableState under its short name: the state a toggleable element reports.
package unnamed;

public enum ye2 {
    On,
    Off,
    Indeterminate
}

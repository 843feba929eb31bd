// Stands in for Compose UI's ToggleableState (androidx.compose.ui.state.ToggleableState): the state of a
// toggleable element as semantics and transitions read it.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}

// Stands in for Compose UI's FocusManager, as the text field's d-pad key handler holds it.
package unnamed;

public interface DpadState {
}

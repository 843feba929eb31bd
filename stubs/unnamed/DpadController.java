// Stands in for Compose UI's FocusOwner (the FocusManager that moves focus): press(direction, ...) moves focus
// the FocusDirection way (3 left, 4 right, 5 up, 6 down) and answers whether focus moved.
package unnamed;

public interface DpadController extends DpadState {
    boolean press(int focusDirection, boolean wrap);
}

// Stands in for the Compose animation Transition.Segment a toggle's transitionSpec block receives: currentState is
// the state the toggle animates from (a ToggleState).
package unnamed;

public interface ToggleTransition {
    Object currentState();
}

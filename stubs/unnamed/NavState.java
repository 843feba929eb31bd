// Stands in for Compose animation's AnimatedContentTransitionScope: current() is its targetState,
// the screen the content is moving to (initial() is the screen it leaves).
package unnamed;

public interface NavState {
    Object current();

    Object initial();
}

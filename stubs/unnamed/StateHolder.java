// Stand-in for the state of a component as its callers set it up: listeners, enabled flag and a delegate rect.
// Implementations keep what they need; by default a call is ignored.
package unnamed;

public interface StateHolder {
    default void setStartListener(StateListener listener) {
    }

    default void setEndListener(StateListener listener) {
    }

    default boolean isEnabled() {
        return true;
    }

    default void setEnabled(boolean enabled) {
    }

    default void setDelegate(StateDelegate delegate) {
    }
}

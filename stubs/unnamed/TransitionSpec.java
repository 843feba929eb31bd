// Stands in for Compose animation's Transition.Segment: the initial and the target state.
package unnamed;

public interface TransitionSpec {
    Object getFirst();

    Object getSecond();

    /** True when this segment goes from initialState to targetState. */
    default boolean isTransition(Object initialState, Object targetState) {
        return java.util.Objects.equals(initialState, getFirst()) && java.util.Objects.equals(targetState, getSecond());
    }
}

// Stands in for Compose animation's Transition.Segment: the initial and the target state.
package unnamed;

public interface TransitionSpec {
    Object getFirst();

    Object getSecond();

    /** True when this segment goes from initialState to targetState. */
    default boolean isTransition(Object initialState, Object targetState) {
        return ActionConstants.areEqual(initialState, getFirst()) && ActionConstants.areEqual(targetState, getSecond());
    }
}

// Stand-in for Compose's Transition.Segment: the initial and the target state of one transition step.
package unnamed;

public final class StateSnapshot {
    private final Object initialState;
    private final Object targetState;

    public StateSnapshot(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object initialValue() {
        return initialState;
    }

    public Object targetValue() {
        return targetState;
    }

    /** Whether this step goes from initial to target. */
    public boolean isTransitioningTo(Object initial, Object target) {
        return java.util.Objects.equals(initial, initialState) && java.util.Objects.equals(target, targetState);
    }
}

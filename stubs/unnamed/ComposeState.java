// Stand-in for Compose's Transition (updateTransition): a current and a target state, the start time of the
// running step, and a seeking flag. There are no child animations here, so a frame ends the step at once: the
// current state becomes the target and the clock goes back to "not started" (Long.MIN_VALUE).
package unnamed;

import java.util.Objects;

public final class ComposeState {
    /** Compose's MutableTransitionState: the current state and whether the transition runs. */
    public static final class TransitionState {
        public final cj1 currentState;
        /** isRunning. */
        public final cj1 flag = new cj1(Boolean.FALSE, ColorDefaults.CENTER);

        TransitionState(Object initial) {
            currentState = new cj1(initial, ColorDefaults.CENTER);
        }

        public Object currentValue() {
            return currentState.getValue();
        }

        public Object current() {
            return currentValue();
        }
    }

    /** A long in a state (mutableLongStateOf), read and written as the code names it. */
    public static final class Clock {
        private final cj1 value = new cj1(Long.MIN_VALUE, ColorDefaults.CENTER);

        public long get() {
            return (Long) value.getValue();
        }

        public long now() {
            return get();
        }

        public void set(long time) {
            value.setValue(time);
        }
    }

    public final String label;
    public final TransitionState transitionState;
    /** The transition state under the names its callers use. */
    public final TransitionState stateHolder;
    public final TransitionState source;
    public final cj1 targetState;
    /** The target state under the names its callers use. */
    public final cj1 valueState;
    public final cj1 state;
    /** Start time of the running step; Long.MIN_VALUE when none runs. */
    public final Clock clock = new Clock();
    /** isSeeking: frames do not drive a seeking transition. */
    public final cj1 pinnedState = new cj1(Boolean.FALSE, ColorDefaults.CENTER);
    public long playTimeNanos;
    private StateSnapshot segment;

    public ComposeState(Object initialState, String label) {
        this.label = label;
        this.transitionState = new TransitionState(initialState);
        this.stateHolder = transitionState;
        this.source = transitionState;
        this.targetState = new cj1(initialState, ColorDefaults.CENTER);
        this.valueState = targetState;
        this.state = targetState;
        this.segment = new StateSnapshot(initialState, initialState);
    }

    public StateSnapshot segment() {
        return segment;
    }

    public boolean isFinished() {
        return (Boolean) pinnedState.getValue();
    }

    public boolean isRunning() {
        return clock.get() != Long.MIN_VALUE;
    }

    /** Whether nothing is left to animate: the current state is the target. */
    public boolean isReady() {
        return Objects.equals(transitionState.currentValue(), targetState.getValue());
    }

    public void setElapsed(long playTimeNanos) {
        this.playTimeNanos = playTimeNanos;
    }

    /** A frame at playTimeNanos; with no child animations the step is over and ends. */
    public void updateFrame(long playTimeNanos, boolean scaleToEnd) {
        this.playTimeNanos = playTimeNanos;
        transitionState.currentState.setValue(targetState.getValue());
        clock.set(Long.MIN_VALUE);
        transitionState.flag.setValue(Boolean.FALSE);
        this.playTimeNanos = 0L;
    }

    /**
     * animateTo: a new target starts a step from the current state. The stand-in drives no frames, so the
     * step ends here as on its first frame.
     */
    public void animateTo(Object target) {
        if (!Objects.equals(targetState.getValue(), target)) {
            segment = new StateSnapshot(targetState.getValue(), target);
            targetState.setValue(target);
        }
        if (!isReady() && !isFinished()) {
            updateFrame(0L, true);
        }
    }
}

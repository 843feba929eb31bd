package unnamed;

/** animation-core helpers the animation frame callbacks (SwitchActionLambda) call. */
public final class StateOps {
    private StateOps() {
    }

    /**
     * AnimationScope.updateState(state): copies the running animation's value, velocity, frame times and
     * running flag into the AnimationState (StateEntry's names: state = value, cached = velocityVector,
     * timestamp = lastFrameTimeNanos, lastTick = finishedTimeNanos, visible = isRunning).
     */
    public static void updateState(StateEntry scope, cb state) {
        Object value = scope.state.getValue();
        state.value = value;
        state.valueState.setValue(value);
        AnimVector from = scope.cached;
        ValueVector to = state.velocityVector;
        if (from != null && to != null) {
            for (int i = 0, n = to.size(); i < n; i++) {
                to.set(i, from.get(i));
            }
        }
        state.finishedTimeNanos = scope.lastTick;
        state.lastFrameTimeNanos = scope.timestamp;
        state.isRunning = ((Boolean) scope.visible.getValue()).booleanValue();
    }

    /**
     * The durationScale of a coroutine context (Compose's MotionDurationScale.scaleFactor, FractionItem in the
     * project's context copy), 1 when the context has none.
     */
    public static float frameOf(LayoutModifierChain context) {
        dx element = context.createNode(FractionItem.Key);
        return element instanceof FractionItem ? ((FractionItem) element).getFraction() : 1.0f;
    }
}

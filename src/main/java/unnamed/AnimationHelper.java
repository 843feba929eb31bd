package unnamed;

/**
 * Compose animation-core's per-frame step of a suspend animation (AnimationScope.doAnimationFrameWithScale,
 * run from AnimationState.animate's frame callback, LongActionFunction): the play time follows the frame
 * time scaled by the duration scale (a scale of 0 jumps to the end), the scope takes the animation's value
 * and velocity at that time, stops running once the animation is finished, is copied into the
 * AnimationState and then runs the caller's block.
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /**
     * doAnimationFrameWithScale(frameTimeNanos, durationScale, anim, state, block) on scope (StateEntry is
     * AnimationScope: timestamp = lastFrameTimeNanos, id = startTimeNanos, state = value, cached =
     * velocityVector, visible = isRunning, lastTick = finishedTimeNanos).
     */
    public static void apply(StateEntry scope, long frameTimeNanos, float durationScale, VectorAnimation anim,
            cb state, BodyLambda block) {
        long playTimeNanos = durationScale == 0.0f
                ? anim.durationNanos()
                : (long) ((frameTimeNanos - scope.id) / durationScale);
        scope.timestamp = frameTimeNanos;
        scope.state.setValue(anim.valueAt(playTimeNanos));
        scope.cached = anim.vectorAt(playTimeNanos);
        if (anim.isFinishedAt(playTimeNanos)) {
            scope.lastTick = scope.timestamp;
            scope.visible.setValue(false);
        }
        updateState(scope, state);
        block.invoke(scope);
    }

    /** AnimationScope.updateState(state): the state takes the scope's value, velocity, times and running flag. */
    public static void updateState(StateEntry scope, cb state) {
        Object value = scope.state.getValue();
        state.value = value;
        state.valueState.setValue(value);
        AnimVector velocity = scope.cached;
        if (state.velocityVector != null && velocity != null) {
            for (int i = 0; i < velocity.size(); i++) {
                state.velocityVector.set(i, velocity.get(i));
            }
        } else if (velocity instanceof ValueVector) {
            state.velocityVector = (ValueVector) velocity;
        }
        if (velocity != null && velocity.size() == 1) {
            state.velocity = velocity.get(0);
        }
        state.finishedTimeNanos = scope.lastTick;
        state.lastFrameTimeNanos = scope.timestamp;
        state.isRunning = (Boolean) scope.visible.getValue();
    }
}

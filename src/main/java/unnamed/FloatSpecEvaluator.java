package unnamed;

/**
 * Compose foundation's FlingBehavior (what a lazy list or scrollable does with the velocity left at the end of a
 * drag) under the name the code uses. AnimationSource implements it with animate(scope, initialVelocity,
 * continuation) = performFling.
 */
public interface FloatSpecEvaluator {

    /** FlingBehavior.performFling: flings the scroll scope with the initial velocity (px/s); returns the velocity
     * left over (a Float), or COROUTINE_SUSPENDED. */
    Object animate(MotionScope scope, float initialVelocity, kotlin.coroutines.Continuation continuation);
}

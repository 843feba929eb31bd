// Stands in for Compose animation-core's VectorizedFiniteAnimationSpec: an animation over AnimationVectors, described by
// its duration, its value and velocity at a play time (nanoseconds) and its end velocity.
package unnamed;

public interface VectorAnimationSpec {
    long computeDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector computeValue(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector computeVelocity(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector computeEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}

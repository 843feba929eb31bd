// Stands in for Compose animation-core's FloatAnimationSpec: a float animation described by its value and
// velocity at a play time (nanoseconds), its duration and its end velocity.
package unnamed;

public interface FloatSpec {
    float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);
}

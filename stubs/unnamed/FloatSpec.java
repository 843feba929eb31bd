// Stands in for Compose animation-core's FloatAnimationSpec: a float animation described by its value and
// velocity at a play time (nanoseconds), its duration and its end velocity.
package unnamed;

public interface FloatSpec {
    float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    float endVelocity(float initialValue, float targetValue, float initialVelocity);

    /** valueFromNanos under the name some code uses. */
    default float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /** velocityFromNanos under the name some code uses. */
    default float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }
}

// Compose animation-core's DecayAnimationSpec (r30) as a fling behaviour uses it: targetValue is where a value
// starting at initialValue with initialVelocity (per second) comes to rest. The default is the exponential decay
// (FloatExponentialDecaySpec: friction -4.2, multiplier 1).
package unnamed;

public interface SourceSpec extends r30 {
    default float targetValue(float initialValue, float initialVelocity) {
        return initialValue - initialVelocity / -4.2f;
    }
}

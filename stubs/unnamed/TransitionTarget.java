// Stands in for Compose animation-core's SpringSpec(visibilityThreshold = threshold) as Animatable makes its
// default spring, with the default damping ratio (1, no bounce) and stiffness (1500, medium).
package unnamed;

public final class TransitionTarget {
    public final float dampingRatio = 1.0f;
    public final float stiffness = 1500.0f;
    public final Object visibilityThreshold;

    public TransitionTarget(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}

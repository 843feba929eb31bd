package unnamed;

/**
 * Compose animation-core's TargetBasedAnimation: an animation from initialValue to targetValue
 * along animationSpec, converting values to vectors with converter, starting at
 * initialVelocityVector.
 */
public final class TargetAnimation {
    public final Transformer animationSpec;
    public final VectorConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final ValueVector initialVelocityVector;

    public TargetAnimation(Transformer animationSpec, VectorConverter converter, Object initialValue,
            Object targetValue, ValueVector initialVelocityVector) {
        this.animationSpec = animationSpec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocityVector = initialVelocityVector;
    }
}

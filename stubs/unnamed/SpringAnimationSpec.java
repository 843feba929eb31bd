// Stands in for Compose animation-core's SpringSpec as a FiniteAnimationSpec (damping ratio, stiffness and the
// visibility threshold of the animated type); build, the vectorized spec, is left to the renderer stand-in and
// returns the spec itself.
package unnamed;

public final class SpringAnimationSpec implements TransitionColorTarget {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public Object build(VectorConverter converter) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpringAnimationSpec && ((SpringAnimationSpec) other).dampingRatio == dampingRatio
                && ((SpringAnimationSpec) other).stiffness == stiffness
                && java.util.Objects.equals(((SpringAnimationSpec) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(dampingRatio) * 31 + Float.hashCode(stiffness)) * 31
                + java.util.Objects.hashCode(visibilityThreshold);
    }
}

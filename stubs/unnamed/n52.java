// Stands in for Compose animation-core's SpringSpec: a spring's damping ratio, stiffness and visibility threshold.
package unnamed;

public final class n52 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public n52(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

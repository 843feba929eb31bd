// Stand-in for Compose animation-core's VectorizedKeyframeSpecElementInfo: one keyframe's value (as an animation
// vector) and the easing used from it to the next keyframe.
package unnamed;

public final class KeyframeEntry {
    public AnimationVector vector;
    public Easing easing;
}

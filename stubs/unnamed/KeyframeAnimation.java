// Stand-in for Compose animation-core's VectorizedKeyframesSpec: the keyframes of a keyframes { } animation (their
// times in milliseconds, an IntList, and the keyframe at each time), its duration and default easing, and the
// buffers the spec fills when it interpolates. Nothing animates here (no frame clock runs), so the spec only holds
// what it was built with.
package unnamed;

public final class KeyframeAnimation implements VectorSpec {
    /** The keyframe times in milliseconds, ascending (an IntList). */
    public Object timestamps;
    /** Time to KeyframeEntry. */
    public MeasuredItemCache keyframes;
    public int durationMillis;
    public int delayMillis;
    public Easing easing;
    public int[] modes;
    public float[] valueBuffer;
    public float[] velocityBuffer;
    public float[] positionBuffer;
    public Object lastValue;
}

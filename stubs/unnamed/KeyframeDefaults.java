// Stand-in for the empty starting values of Compose animation-core's VectorizedKeyframesSpec: no arc modes, no
// float buffers and the empty arc spline, which the spec replaces once it first computes a value.
package unnamed;

public final class KeyframeDefaults {
    public static final int[] modes = new int[0];
    public static final float[] emptyFloats = new float[0];
    /** The empty arc spline (Compose's EmptyArcSpline); nothing reads into it here. */
    public static final Object emptyVector = new Object();

    private KeyframeDefaults() {
    }
}

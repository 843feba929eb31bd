// Stand-in for miuix's animated mesh-gradient background state (the effect behind its blurred backgrounds):
// a runtime shader blending four moving colour points. pointsAnim holds the four points' animated positions
// (x, y pairs), colors the blended RGBA colours handed to the shader each frame, colorSets the colour sets the
// animation steps through (colorsAt wraps around them), wideMotion a larger point swing. BASE_POINTS are the
// points' resting places (x, y, radius): chosen here, the original values are not in the sources.
package unnamed;

import android.graphics.RuntimeShader;

public final class GradientMeshState {
    public static final float[] BASE_POINTS = {
            0.2f, 0.2f, 1.0f,
            0.8f, 0.25f, 1.0f,
            0.25f, 0.8f, 1.0f,
            0.8f, 0.8f, 1.0f};

    /** The shader being drawn. */
    public static final class ShaderHolder {
        public final RuntimeShader shader;

        public ShaderHolder(RuntimeShader shader) {
            this.shader = shader;
        }
    }

    public final ShaderHolder shaderHolder;
    public final Object shaderBrush;
    public final float[][] colorSets;
    public final float[] colors;
    public final float[] pointsAnim = new float[8];
    public final boolean wideMotion;

    public GradientMeshState(RuntimeShader shader, Object shaderBrush, float[][] colorSets, boolean wideMotion) {
        this.shaderHolder = new ShaderHolder(shader);
        this.shaderBrush = shaderBrush;
        this.colorSets = colorSets;
        this.colors = new float[colorSets[0].length];
        this.wideMotion = wideMotion;
    }

    /** The colour set at index, wrapping around the sets (negative indices too). */
    public static float[] colorsAt(GradientMeshState state, int index) {
        int count = state.colorSets.length;
        return state.colorSets[((index % count) + count) % count];
    }
}

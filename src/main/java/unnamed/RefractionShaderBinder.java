/*
 * Fills the uniforms of a RuntimeShader for a refraction effect, dividing each pixel measure by
 * density before it is set. The size comes from a pair of floats packed in one long. The offset is
 * the negated speed, used for both axes.
 */
package unnamed;

import android.graphics.RuntimeShader;
import kotlin.Unit;

public final class RefractionShaderBinder implements BodyLambda {
    public ShapeAnimationState shaderGeometry;
    public float density;
    public float[] cornerRadii;
    public float refractionHeight;
    public float refractionAmount;
    public boolean depthEffect;
    public boolean chromaticEnabled;
    public float chromaticAmount;

    @Override
    public final Object invoke(Object obj) {
        ShaderDrawScope scope = (ShaderDrawScope) obj;
        // startTime holds two floats as raw bits, width high and height low; for example, a width
        // of 300f at density 2 reaches the shader as 150.
        float sizeX = Float.intBitsToFloat((int) (shaderGeometry.startTime >> 32)) / density;
        float sizeY = Float.intBitsToFloat((int) (shaderGeometry.startTime & 0xFFFFFFFFL)) / density;

        RuntimeShader shader = scope.shader;

        shader.setFloatUniform("size", sizeX, sizeY);
        float offsetNeg = -shaderGeometry.speed / density;
        shader.setFloatUniform("offset", offsetNeg, offsetNeg);

        float[] radii = new float[cornerRadii.length];
        for (int i = 0; i < cornerRadii.length; i++) {
            radii[i] = cornerRadii[i] / density;
        }
        shader.setFloatUniform("cornerRadii", radii);

        shader.setFloatUniform("refractionHeight", refractionHeight / density);
        // The sign is flipped after scaling, so a positive refractionAmount reaches the shader as
        // a negative value.
        shader.setFloatUniform("refractionAmount", (refractionAmount / density) * -1f);
        shader.setFloatUniform("depthEffect", depthEffect ? 1f : 0f);

        // chromaticAberration is set only when enabled and, unlike the other measures, is not
        // divided by density.
        if (chromaticEnabled) {
            shader.setFloatUniform("chromaticAberration", chromaticAmount);
        }

        return Unit.INSTANCE;
    }
}

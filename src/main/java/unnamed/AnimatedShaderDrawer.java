/*
 * Paints a full-size background in the canvas colour, then, when a mesh state exists and the area
 * has positive width and height, fills the mesh shader's uniforms and draws its brush on top. The
 * drawer's six fields must be set before invoke runs. Two arrays belong to the mesh state and are
 * overwritten in place each frame: the blended colours and the animated points. Frame time drives
 * the point motion, and the current value of the animatable state selects and blends the colour
 * stops.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class AnimatedShaderDrawer implements BodyLambda {
    public UiColors colors;
    public GradientMeshState colorState;
    public float progress;
    public AnimatableState anim;
    public ValueProducer alpha;
    public FloatParcel time;

    @Override
    public final Object invoke(Object obj) {
        UiColors uiColors = this.colors;
        GradientMeshState meshState = this.colorState;
        float progress1 = this.progress;
        AnimatableState animatableState1 = this.anim;
        ValueProducer producer = this.alpha;
        FloatParcel floatParcel = this.time;
        ShaderDrawScope drawScope = (ShaderDrawScope) obj;
        ShaderDrawScope.drawRectDefault(drawScope, uiColors.canvas, 0L, 0L, 0.0f, null, 0, 126);
        // The size is one packed long, with the width's float bits in the high 32 bits and the
        // height's in the low 32. If either is zero or the mesh state is null, only the background
        // is drawn.
        if (meshState != null && Float.intBitsToFloat((int) (drawScope.size() >> 32)) > 0.0f && Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) > 0.0f) {
            float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
            float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
            // While progress is zero or negative the time is held at 0, so the points stay at a
            // fixed offset from their bases instead of moving.
            float animTime = progress1 > 0.0f ? floatParcel.floatValue() : 0.0f;
            float colorPosition = ((Number) animatableState1.getCurrentValue()).floatValue();
            float[] points = meshState.pointsAnim;
            float[] blendedColors = meshState.colors;
            RuntimeShader runtimeShader = meshState.shaderHolder.shader;
            runtimeShader.setFloatUniform("uResolution", width, height);
            // Wide areas get a bound scaled by the aspect ratio. For example, width 200 and height
            // 100 give f = 2, so the uniform is (0, -0.25, 1, 2).
            if (width <= height) {
                runtimeShader.setFloatUniform("uBound", 0.0f, 0.5f, 1.0f, 0.5f);
            } else {
                float f = width / height;
                runtimeShader.setFloatUniform("uBound", 0.0f, 0.75f - (f / 2), 1.0f, f);
            }
            runtimeShader.setFloatUniform("uAnimTime", animTime);
            // The integer part of the position picks a pair of colour stops and the fraction
            // blends them. A position of 1.25 reads stops 1 and 2 with f2 = 0.25.
            int i = (int) colorPosition;
            float[] fromColors = GradientMeshState.colorsAt(meshState, i);
            float[] toColors = GradientMeshState.colorsAt(meshState, i + 1);
            float f2 = colorPosition - i;
            int length = blendedColors.length;
            // The loop runs over blendedColors.length, so both stop arrays must be at least that
            // long.
            for (int i2 = 0; i2 < length; i2++) {
                float f3 = fromColors[i2];
                blendedColors[i2] = CalcUtils.lerpStep(toColors[i2], f3, f2, f3);
            }
            runtimeShader.setFloatUniform("uColors", blendedColors);
            // Wide motion doubles how far each point swings around its base.
            float f4 = meshState.wideMotion ? 0.4f : 0.2f;
            // Base points are read with a stride of 3, using the first two values of each triple,
            // and written with a stride of 2. The y value uses the freshly computed x rather than
            // the base x.
            for (int i3 = 0; i3 < 4; i3++) {
                float[] basePoints = GradientMeshState.BASE_POINTS;
                int i4 = i3 * 3;
                float f5 = basePoints[i4];
                float f6 = basePoints[i4 + 1];
                float x = (f4 * ((float) Math.sin(animTime + f6))) + f5;
                int i5 = i3 * 2;
                points[i5] = x;
                points[i5 + 1] = (f4 * ((float) Math.cos(x + animTime))) + f6;
            }
            runtimeShader.setFloatUniform("uPointsAnim", points);
            // The alpha from the producer is clamped into 0..1 before the brush is drawn.
            ShaderDrawScope.drawBrushDefault(drawScope, meshState.shaderBrush, 0L, 0L, FlipStatusUtilsKt.clampFloat(((Number) producer.invoke()).floatValue(), 0.0f, 1.0f), null, 0, 118);
        }
        return UnitValue.INSTANCE;
    }
}

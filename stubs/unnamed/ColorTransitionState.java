// Stand-in for Compose animation's Color.VectorConverter(colorSpace): a boxed colour (ColorKey) to an
// AnimationVector4D (alpha, red, green, blue) and back, for colours of one colour space. The stand-in keeps the
// components as the packed colour gives them (no Oklab round trip).
package unnamed;

public final class ColorTransitionState extends VectorConverter {
    public final ColorKeyValue colorSpace;

    public ColorTransitionState(ColorKeyValue colorSpace) {
        super(color -> {
            long packed = ((ColorKey) color).value;
            return new ValueVector4D(ColorValue.alpha(packed), ColorValue.red(packed), ColorValue.green(packed),
                    ColorValue.blue(packed));
        }, vector -> {
            ValueVector4D v = (ValueVector4D) vector;
            int argb = (Math.round(clamp(v.v1) * 255.0f) << 24) | (Math.round(clamp(v.v2) * 255.0f) << 16)
                    | (Math.round(clamp(v.v3) * 255.0f) << 8) | Math.round(clamp(v.v4) * 255.0f);
            return new ColorKey(ColorValue.fromArgb(argb));
        });
        this.colorSpace = colorSpace;
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}

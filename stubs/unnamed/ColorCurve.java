// Stand-in for Compose's colorspace Rgb: an RGB space given by its RGB-to-XYZ matrix (column-major) and its
// transfer functions (toLinear = eotf, fromLinear = oetf), with real conversions.
package unnamed;

public class ColorCurve extends BaseColorSpace {
    public final float[] toXyz;
    public final float[] fromXyz;
    public final CurveFunction toLinear;
    public final CurveFunction fromLinear;
    public final float min;
    public final float max;

    /**
     * Unlike Compose's Rgb constructor, which throws IllegalArgumentException unless min is
     * strictly below max, this stub takes any min and max without a check.
     */
    public ColorCurve(String name, float[] toXyz, CurveFunction fromLinear, CurveFunction toLinear, float min,
            float max, int id) {
        // Compose's ColorModel.Rgb packs the component count (3) in the high 32 bits.
        super(name, 3L << 32, id);
        this.toXyz = toXyz;
        this.fromXyz = ColorTransform.inverse3x3(toXyz);
        this.fromLinear = fromLinear;
        this.toLinear = toLinear;
        this.min = min;
        this.max = max;
    }

    @Override
    public float maxValue(int component) {
        return this.max;
    }

    @Override
    public float minValue(int component) {
        return this.min;
    }

    @Override
    public long packXy(float v0, float v1, float v2) {
        float r = (float) this.toLinear.apply(v0);
        float g = (float) this.toLinear.apply(v1);
        float b = (float) this.toLinear.apply(v2);
        float[] m = this.toXyz;
        float x = m[0] * r + m[3] * g + m[6] * b;
        float y = m[1] * r + m[4] * g + m[7] * b;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public float computeZ(float v0, float v1, float v2) {
        float r = (float) this.toLinear.apply(v0);
        float g = (float) this.toLinear.apply(v1);
        float b = (float) this.toLinear.apply(v2);
        float[] m = this.toXyz;
        return m[2] * r + m[5] * g + m[8] * b;
    }

    @Override
    public long toColor(float x, float y, float z, float alpha, BaseColorSpace colorSpace) {
        float[] m = this.fromXyz;
        float r = (float) this.fromLinear.apply(m[0] * x + m[3] * y + m[6] * z);
        float g = (float) this.fromLinear.apply(m[1] * x + m[4] * y + m[7] * z);
        float b = (float) this.fromLinear.apply(m[2] * x + m[5] * y + m[8] * z);
        return CommonUtils.packColor(r, g, b, alpha, colorSpace);
    }
}

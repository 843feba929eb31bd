/*
 * Color space whose components are L in 0..1 and two axes in -0.5..0.5, converting to and from XYZ
 * through an LMS stage. d and e clamp their inputs, map Lab to LMS with labToLms, cube each
 * channel, then map to XYZ with lmsToXyz. f runs the inverse path with cube roots and packs the
 * result with alpha. The inverse matrices are computed once at class load from the forward ones.
 */
package unnamed;

public final class OklabColorSpace extends un {

    // XYZ to LMS, combined with the chromatic adaptation between the two white points
    public static final float[] xyzToLms =
            RenderInvalidator.K(
                    new float[]{
                            0.818933f, 0.032984544f, 0.0482003f,
                            0.36186674f, 0.9293119f, 0.26436627f,
                            -0.12885971f, 0.03614564f, 0.6338517f
                    },
                    RenderInvalidator.m(
                            f3.c.b,
                            new float[]{0.964212f, 1.0f, 0.8251883f},
                            new float[]{0.95042855f, 1.0f, 1.0889004f}
                    )
            );

    /**
     * Each matrix is stored column by column: output i is the sum over inputs j of input j times
     * element i + 3j.
     */
    public static final float[] lmsToLab =
            new float[]{
                    0.21045426f, 1.9779985f, 0.025904037f,
                    0.7936178f, -2.4285922f, 0.78277177f,
                    -0.004072047f, 0.4505937f, -0.80867577f
            };

    /**
     * Inverse derived once from the forward matrix at class initialization.
     */
    public static final float[] lmsToXyz = RenderInvalidator.G(xyzToLms);

    public static final float[] labToLms = RenderInvalidator.G(lmsToLab);

    public OklabColorSpace(String name, long primaries, int skVtColorSpace) {
        super(name, primaries, skVtColorSpace);
    }

    @Override
    public final float a(int component) {
        // Upper bound per component: 1 for L and 0.5 for the other two.
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float b(int component) {
        // Lower bound per component: 0 for L and -0.5 for the other two.
        return component == 0 ? 0.0f : -0.5f;
    }

    // Converts Lab to XYZ and packs x and y into one long
    @Override
    public long d(float r, float g, float b) {
        if (r < 0.0f) r = 0.0f;
        else if (r > 1.0f) r = 1.0f;
        if (g < -0.5f) g = -0.5f;
        else if (g > 0.5f) g = 0.5f;
        if (b < -0.5f) b = -0.5f;
        else if (b > 0.5f) b = 0.5f;

        float l = (r * labToLms[0]) + (g * labToLms[3]) + (b * labToLms[6]);
        float m = (r * labToLms[1]) + (g * labToLms[4]) + (b * labToLms[7]);
        float s = (r * labToLms[2]) + (g * labToLms[5]) + (b * labToLms[8]);

        // Cubing undoes the cube root that f applies to each LMS channel.
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;

        float x = (l * lmsToXyz[0]) + (m * lmsToXyz[3]) + (s * lmsToXyz[6]);
        float y = (l * lmsToXyz[1]) + (m * lmsToXyz[4]) + (s * lmsToXyz[7]);

        // x goes in the high 32 bits and y in the low 32. Masking y with 0xffffffffL stops sign
        // extension from filling the high half when y is negative.
        return (((long) Float.floatToRawIntBits(x)) << 32) |
                (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public float e(float r, float g, float b) {
        if (r < 0.0f) r = 0.0f;
        else if (r > 1.0f) r = 1.0f;
        if (g < -0.5f) g = -0.5f;
        else if (g > 0.5f) g = 0.5f;
        if (b < -0.5f) b = -0.5f;
        else if (b > 0.5f) b = 0.5f;

        float l = (r * labToLms[0]) + (g * labToLms[3]) + (b * labToLms[6]);
        float m = (r * labToLms[1]) + (g * labToLms[4]) + (b * labToLms[7]);
        float s = (r * labToLms[2]) + (g * labToLms[5]) + (b * labToLms[8]);

        l = l * l * l;
        m = m * m * m;
        s = s * s * s;

        // Same path as d, but returns only Z, the third output row.
        return (l * lmsToXyz[2]) + (m * lmsToXyz[5]) + (s * lmsToXyz[8]);
    }

    @Override
    public long f(float x, float y, float z, float alpha, un colorSpace) {
        float l = (x * xyzToLms[0]) + (y * xyzToLms[3]) + (z * xyzToLms[6]);
        float m = (x * xyzToLms[1]) + (y * xyzToLms[4]) + (z * xyzToLms[7]);
        float s = (x * xyzToLms[2]) + (y * xyzToLms[5]) + (z * xyzToLms[8]);

        l = CommonUtils.cubeRoot(l);
        m = CommonUtils.cubeRoot(m);
        s = CommonUtils.cubeRoot(s);

        float rX = (l * lmsToLab[0]) + (m * lmsToLab[3]) + (s * lmsToLab[6]);
        float rY = (l * lmsToLab[1]) + (m * lmsToLab[4]) + (s * lmsToLab[7]);
        float rZ = (l * lmsToLab[2]) + (m * lmsToLab[5]) + (s * lmsToLab[8]);

        // The three Lab values and alpha are handed to packColor together with the given color
        // space.
        return CommonUtils.packColor(rX, rY, rZ, alpha, colorSpace);
    }
}

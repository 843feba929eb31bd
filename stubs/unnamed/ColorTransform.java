// Stand-in for Compose's colorspace Connector: converts a colour of one space to another through CIE XYZ
// (source's toXy/toZ, an optional 3x3 adaptation matrix, then the destination's xyzaToColor). Also holds the
// 3x3 matrix helpers (column-major) the colour spaces use.
package unnamed;

public class ColorTransform {
    public final un source;
    public final un destination;
    public final un transformDestination;
    public final float[] transform;

    public ColorTransform(un source, un destination, un transformDestination, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    /** The colour (a packed Compose Color of the source space) in the destination space. */
    public long transform(long color) {
        float r = ColorValue.red(color);
        float g = ColorValue.green(color);
        float b = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        long xy = this.source.d(r, g, b);
        float[] xyz = {Float.intBitsToFloat((int) (xy >> 32)), Float.intBitsToFloat((int) xy), this.source.e(r, g, b)};
        if (this.transform != null) {
            xyz = mul3x3Float3(this.transform, xyz);
        }
        return this.transformDestination.f(xyz[0], xyz[1], xyz[2], alpha, this.destination);
    }

    /** lhs x rhs, both 3x3 column-major. */
    public static float[] mul3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** lhs x the column vector rhs (a new array). */
    public static float[] mul3x3Float3(float[] lhs, float[] rhs) {
        return new float[]{
                lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2],
                lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2],
                lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2]};
    }

    /** The inverse of a 3x3 column-major matrix. */
    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float xA = e * i - f * h;
        float yA = f * g - d * i;
        float zA = d * h - e * g;
        float det = a * xA + b * yA + c * zA;
        return new float[]{
                xA / det, yA / det, zA / det,
                (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    /** Compose's chromaticAdaptation: the XYZ matrix adapting srcWhite to dstWhite with the cone matrix. */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = mul3x3Float3(matrix, srcWhite);
        float[] dstLms = mul3x3Float3(matrix, dstWhite);
        float[] lms = {dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2]};
        float[] diag = {
                lms[0] * matrix[0], lms[1] * matrix[1], lms[2] * matrix[2],
                lms[0] * matrix[3], lms[1] * matrix[4], lms[2] * matrix[5],
                lms[0] * matrix[6], lms[1] * matrix[7], lms[2] * matrix[8]};
        return mul3x3(inverse3x3(matrix), diag);
    }
}

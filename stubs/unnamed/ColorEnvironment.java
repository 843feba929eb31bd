// Stands in for material-color-utilities' ViewingConditions (CAM16 viewing conditions) that the theme's colour
// code uses under this name; DEFAULT is the standard one (D65 white, 50 L* grey background, average surround).
package unnamed;

public final class ColorEnvironment {
    /** D65 white point in XYZ, Y = 100. */
    public static final double[] WHITE_POINT_D65 = {95.047, 100.0, 108.883};

    // Declared before DEFAULT: make() reads it while DEFAULT is initialised.
    /** The XYZ to CAT16 cone-response matrix. */
    public static final double[][] XYZ_TO_CAT16 = {
        {0.401288, 0.650173, -0.051461},
        {-0.250268, 1.204414, 0.045854},
        {-0.002079, 0.048952, 0.953127},
    };

    public static final ColorEnvironment DEFAULT = make(WHITE_POINT_D65, 200.0 / Math.PI * yFromLstar(50.0) / 100.0, 50.0, 2.0, false);

    /** n: background luminance relative to the white point. */
    public final double backgroundRatio;
    /** aw: achromatic response of the white point. */
    public final double whiteResponse;
    /** nbb: background induction factor. */
    public final double backgroundFactor;
    /** ncb: chromatic induction factor. */
    public final double chromaFactor;
    /** c: exponential non-linearity of the surround. */
    public final double exponentBase;
    /** nc: chromatic induction factor of the surround. */
    public final double surroundFactor;
    /** rgbD: per-channel discount of the illuminant. */
    public final double[] rgbDiscount;
    /** fl: luminance-level adaptation factor. */
    public final double adaptationFactor;
    /** fl to the power 0.25. */
    public final double adaptationRoot;
    /** z: base exponential non-linearity. */
    public final double surroundExponent;

    private ColorEnvironment(double n, double aw, double nbb, double ncb, double c, double nc, double[] rgbD, double fl, double flRoot, double z) {
        this.backgroundRatio = n;
        this.whiteResponse = aw;
        this.backgroundFactor = nbb;
        this.chromaFactor = ncb;
        this.exponentBase = c;
        this.surroundFactor = nc;
        this.rgbDiscount = rgbD;
        this.adaptationFactor = fl;
        this.adaptationRoot = flRoot;
        this.surroundExponent = z;
    }

    /**
     * Viewing conditions from the white point (XYZ), the adapting luminance (cd/m2), the background's L*, the
     * surround (0 dark, 1 dim, 2 average) and whether the illuminant is discounted.
     */
    public static ColorEnvironment make(double[] whitePoint, double adaptingLuminance, double backgroundLstar, double surround, boolean discountingIlluminant) {
        backgroundLstar = Math.max(0.1, backgroundLstar);
        double[][] matrix = XYZ_TO_CAT16;
        double rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
        double gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
        double bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
        double f = 0.8 + surround / 10.0;
        double c = f >= 0.9 ? lerp(0.59, 0.69, (f - 0.9) * 10.0) : lerp(0.525, 0.59, (f - 0.8) * 10.0);
        double d = discountingIlluminant ? 1.0 : f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0));
        d = Math.max(0.0, Math.min(1.0, d));
        double nc = f;
        double[] rgbD = {d * (100.0 / rW) + 1.0 - d, d * (100.0 / gW) + 1.0 - d, d * (100.0 / bW) + 1.0 - d};
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        double fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
        double n = yFromLstar(backgroundLstar) / whitePoint[1];
        double z = 1.48 + Math.sqrt(n);
        double nbb = 0.725 / Math.pow(n, 0.2);
        double ncb = nbb;
        double rF = Math.pow(fl * rgbD[0] * rW / 100.0, 0.42);
        double gF = Math.pow(fl * rgbD[1] * gW / 100.0, 0.42);
        double bF = Math.pow(fl * rgbD[2] * bW / 100.0, 0.42);
        double rA = 400.0 * rF / (rF + 27.13);
        double gA = 400.0 * gF / (gF + 27.13);
        double bA = 400.0 * bF / (bF + 27.13);
        double aw = (2.0 * rA + gA + 0.05 * bA) * nbb;
        return new ColorEnvironment(n, aw, nbb, ncb, c, nc, rgbD, fl, Math.pow(fl, 0.25), z);
    }

    // Kept here rather than calling HctSolver's: HctSolver's initialisers read DEFAULT, so calling into it while
    // DEFAULT is made would read DEFAULT before it is set.
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }

    private static double lerp(double start, double stop, double amount) {
        return (1.0 - amount) * start + amount * stop;
    }
}

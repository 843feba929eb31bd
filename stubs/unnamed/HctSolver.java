// Stands in for material-color-utilities' HctSolver and the ColorUtils colour maths it needs, doing their real
// work: solveToInt finds the sRGB colour with a given HCT hue, chroma and tone (L*), reducing chroma to the
// gamut's edge where the exact colour does not exist.
package unnamed;

public final class HctSolver {
    private HctSolver() {
    }

    private static final double LAB_E = 216.0 / 24389.0;
    private static final double LAB_KAPPA = 24389.0 / 27.0;

    /** The sRGB to XYZ matrix (linear channels); declared first, the initialisers below read it. */
    public static final double[][] SRGB_TO_XYZ = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478},
    };

    /** Y (luminance) of linear sRGB. */
    static final double[] Y_FROM_LINRGB = {0.2126, 0.7152, 0.0722};

    /** Linear sRGB (0..100) to the viewing conditions' discounted, fl-scaled cone responses. */
    static final double[][] SCALED_DISCOUNT_FROM_LINRGB = scaledDiscountFromLinrgb();

    static final double[][] LINRGB_FROM_SCALED_DISCOUNT = inverse(SCALED_DISCOUNT_FROM_LINRGB);

    /** Linear values (0..100) half way between consecutive 8-bit sRGB levels: the planes where rounding changes. */
    static final double[] CRITICAL_PLANES = criticalPlanes();

    // --- ColorUtils -------------------------------------------------------------------------------------------

    /** An 8-bit sRGB channel to its linear value, 0..100. */
    public static double linearized(int rgbComponent) {
        double normalized = rgbComponent / 255.0;
        if (normalized <= 0.040449936) {
            return normalized / 12.92 * 100.0;
        }
        return Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
    }

    /** A linear value, 0..100, to its 8-bit sRGB channel (rounded, clamped). */
    public static int delinearized(double rgbComponent) {
        double normalized = rgbComponent / 100.0;
        double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return Math.max(0, Math.min(255, (int) Math.round(delinearized * 255.0)));
    }

    /** The CIE L*a*b* function f(t). */
    public static double labF(double t) {
        if (t > LAB_E) {
            return Math.cbrt(t);
        }
        return (LAB_KAPPA * t + 16.0) / 116.0;
    }

    /** The inverse of labF. */
    public static double labInvf(double ft) {
        double ft3 = ft * ft * ft;
        if (ft3 > LAB_E) {
            return ft3;
        }
        return (116.0 * ft - 16.0) / LAB_KAPPA;
    }

    /** Y (0..100) of an L* (0..100). */
    public static double yFromLstar(double lstar) {
        return 100.0 * labInvf((lstar + 16.0) / 116.0);
    }

    /** L* (0..100) of a Y (0..100). */
    public static double lstarFromY(double y) {
        return labF(y / 100.0) * 116.0 - 16.0;
    }

    /** L* of an ARGB colour. */
    public static double lstarFromArgb(int argb) {
        double y = Y_FROM_LINRGB[0] * linearized(argb >> 16 & 0xff) + Y_FROM_LINRGB[1] * linearized(argb >> 8 & 0xff) + Y_FROM_LINRGB[2] * linearized(argb & 0xff);
        return lstarFromY(y);
    }

    /** The opaque grey with the given L*. */
    public static int argbFromLstar(double lstar) {
        int component = delinearized(yFromLstar(lstar));
        return argbFromRgb(component, component, component);
    }

    public static int argbFromRgb(int red, int green, int blue) {
        return 0xff000000 | (red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff;
    }

    public static int argbFromLinrgb(double[] linrgb) {
        return argbFromRgb(delinearized(linrgb[0]), delinearized(linrgb[1]), delinearized(linrgb[2]));
    }

    /** matrix times the column vector row. */
    public static double[] matrixMultiply(double[] row, double[][] matrix) {
        double a = row[0] * matrix[0][0] + row[1] * matrix[0][1] + row[2] * matrix[0][2];
        double b = row[0] * matrix[1][0] + row[1] * matrix[1][1] + row[2] * matrix[1][2];
        double c = row[0] * matrix[2][0] + row[1] * matrix[2][1] + row[2] * matrix[2][2];
        return new double[]{a, b, c};
    }

    public static double sanitizeDegrees(double degrees) {
        degrees = degrees % 360.0;
        if (degrees < 0) {
            degrees = degrees + 360.0;
        }
        return degrees;
    }

    // --- the solver -------------------------------------------------------------------------------------------

    /** The ARGB colour with the given hue (degrees), chroma and L*, or the nearest one in gamut by chroma. */
    public static int solveToInt(double hueDegrees, double chroma, double lstar) {
        if (chroma < 0.0001 || lstar < 0.0001 || lstar > 99.9999) {
            return argbFromLstar(lstar);
        }
        hueDegrees = sanitizeDegrees(hueDegrees);
        double hueRadians = Math.toRadians(hueDegrees);
        double y = yFromLstar(lstar);
        int exactAnswer = findResultByJ(hueRadians, chroma, y);
        if (exactAnswer != 0) {
            return exactAnswer;
        }
        double[] linrgb = bisectToLimit(y, hueRadians);
        return argbFromLinrgb(linrgb);
    }

    private static double[][] scaledDiscountFromLinrgb() {
        ColorEnvironment conditions = ColorEnvironment.DEFAULT;
        double[][] cat16 = ColorEnvironment.XYZ_TO_CAT16;
        double[][] result = new double[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                double sum = 0.0;
                for (int k = 0; k < 3; k++) {
                    sum += cat16[i][k] * SRGB_TO_XYZ[k][j];
                }
                result[i][j] = sum * conditions.rgbDiscount[i] * conditions.adaptationFactor / 100.0;
            }
        }
        return result;
    }

    private static double[][] inverse(double[][] m) {
        double det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1])
                - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0])
                + m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]);
        return new double[][]{
            {(m[1][1] * m[2][2] - m[1][2] * m[2][1]) / det, (m[0][2] * m[2][1] - m[0][1] * m[2][2]) / det, (m[0][1] * m[1][2] - m[0][2] * m[1][1]) / det},
            {(m[1][2] * m[2][0] - m[1][0] * m[2][2]) / det, (m[0][0] * m[2][2] - m[0][2] * m[2][0]) / det, (m[0][2] * m[1][0] - m[0][0] * m[1][2]) / det},
            {(m[1][0] * m[2][1] - m[1][1] * m[2][0]) / det, (m[0][1] * m[2][0] - m[0][0] * m[2][1]) / det, (m[0][0] * m[1][1] - m[0][1] * m[1][0]) / det},
        };
    }

    private static double[] criticalPlanes() {
        double[] planes = new double[255];
        for (int i = 0; i < 255; i++) {
            double normalized = (i + 0.5) / 255.0;
            planes[i] = normalized <= 0.040449936 ? normalized / 12.92 * 100.0 : Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
        }
        return planes;
    }

    private static double sanitizeRadians(double angle) {
        return (angle + Math.PI * 8) % (Math.PI * 2);
    }

    /** A linear value, 0..100, to its unrounded sRGB value, 0..255. */
    private static double trueDelinearized(double rgbComponent) {
        double normalized = rgbComponent / 100.0;
        double delinearized = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return delinearized * 255.0;
    }

    private static double chromaticAdaptation(double component) {
        double af = Math.pow(Math.abs(component), 0.42);
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }

    private static double inverseChromaticAdaptation(double adapted) {
        double adaptedAbs = Math.abs(adapted);
        double base = Math.max(0, 27.13 * adaptedAbs / (400.0 - adaptedAbs));
        return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42);
    }

    /** The CAM16 hue, in radians, of a linear sRGB colour. */
    private static double hueOf(double[] linrgb) {
        double[] scaledDiscount = matrixMultiply(linrgb, SCALED_DISCOUNT_FROM_LINRGB);
        double rA = chromaticAdaptation(scaledDiscount[0]);
        double gA = chromaticAdaptation(scaledDiscount[1]);
        double bA = chromaticAdaptation(scaledDiscount[2]);
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;
        return Math.atan2(b, a);
    }

    private static boolean areInCyclicOrder(double a, double b, double c) {
        double deltaAB = sanitizeRadians(b - a);
        double deltaAC = sanitizeRadians(c - a);
        return deltaAB < deltaAC;
    }

    private static double intercept(double source, double mid, double target) {
        return (mid - source) / (target - source);
    }

    private static double[] lerpPoint(double[] source, double t, double[] target) {
        return new double[]{
            source[0] + (target[0] - source[0]) * t,
            source[1] + (target[1] - source[1]) * t,
            source[2] + (target[2] - source[2]) * t,
        };
    }

    private static double[] setCoordinate(double[] source, double coordinate, double[] target, int axis) {
        double t = intercept(source[axis], coordinate, target[axis]);
        return lerpPoint(source, t, target);
    }

    private static boolean isBounded(double x) {
        return 0.0 <= x && x <= 100.0;
    }

    /** The n-th of the 12 edges of the RGB cube crossed by the plane of luminance y, or {-1,-1,-1}. */
    private static double[] nthVertex(double y, int n) {
        double kR = Y_FROM_LINRGB[0];
        double kG = Y_FROM_LINRGB[1];
        double kB = Y_FROM_LINRGB[2];
        double coordA = n % 4 <= 1 ? 0.0 : 100.0;
        double coordB = n % 2 == 0 ? 0.0 : 100.0;
        if (n < 4) {
            double g = coordA;
            double b = coordB;
            double r = (y - g * kG - b * kB) / kR;
            return isBounded(r) ? new double[]{r, g, b} : new double[]{-1.0, -1.0, -1.0};
        } else if (n < 8) {
            double b = coordA;
            double r = coordB;
            double g = (y - r * kR - b * kB) / kG;
            return isBounded(g) ? new double[]{r, g, b} : new double[]{-1.0, -1.0, -1.0};
        } else {
            double r = coordA;
            double g = coordB;
            double b = (y - r * kR - g * kG) / kB;
            return isBounded(b) ? new double[]{r, g, b} : new double[]{-1.0, -1.0, -1.0};
        }
    }

    /** The two vertices of the luminance-y polygon whose hues bracket targetHue. */
    private static double[][] bisectToSegment(double y, double targetHue) {
        double[] left = {-1.0, -1.0, -1.0};
        double[] right = left;
        double leftHue = 0.0;
        double rightHue = 0.0;
        boolean initialized = false;
        boolean uncut = true;
        for (int n = 0; n < 12; n++) {
            double[] mid = nthVertex(y, n);
            if (mid[0] < 0) {
                continue;
            }
            double midHue = hueOf(mid);
            if (!initialized) {
                left = mid;
                right = mid;
                leftHue = midHue;
                rightHue = midHue;
                initialized = true;
                continue;
            }
            if (uncut || areInCyclicOrder(leftHue, midHue, rightHue)) {
                uncut = false;
                if (areInCyclicOrder(leftHue, targetHue, midHue)) {
                    right = mid;
                    rightHue = midHue;
                } else {
                    left = mid;
                    leftHue = midHue;
                }
            }
        }
        return new double[][]{left, right};
    }

    private static double[] midpoint(double[] a, double[] b) {
        return new double[]{(a[0] + b[0]) / 2, (a[1] + b[1]) / 2, (a[2] + b[2]) / 2};
    }

    private static int criticalPlaneBelow(double x) {
        return (int) Math.floor(x - 0.5);
    }

    private static int criticalPlaneAbove(double x) {
        return (int) Math.ceil(x - 0.5);
    }

    /** The gamut-edge colour of luminance y nearest to targetHue, by bisection over the critical planes. */
    private static double[] bisectToLimit(double y, double targetHue) {
        double[][] segment = bisectToSegment(y, targetHue);
        double[] left = segment[0];
        double leftHue = hueOf(left);
        double[] right = segment[1];
        for (int axis = 0; axis < 3; axis++) {
            if (left[axis] != right[axis]) {
                int lPlane;
                int rPlane;
                if (left[axis] < right[axis]) {
                    lPlane = criticalPlaneBelow(trueDelinearized(left[axis]));
                    rPlane = criticalPlaneAbove(trueDelinearized(right[axis]));
                } else {
                    lPlane = criticalPlaneAbove(trueDelinearized(left[axis]));
                    rPlane = criticalPlaneBelow(trueDelinearized(right[axis]));
                }
                for (int i = 0; i < 8; i++) {
                    if (Math.abs(rPlane - lPlane) <= 1) {
                        break;
                    }
                    int mPlane = (int) Math.floor((lPlane + rPlane) / 2.0);
                    double midPlaneCoordinate = CRITICAL_PLANES[mPlane];
                    double[] mid = setCoordinate(left, midPlaneCoordinate, right, axis);
                    double midHue = hueOf(mid);
                    if (areInCyclicOrder(leftHue, targetHue, midHue)) {
                        right = mid;
                        rPlane = mPlane;
                    } else {
                        left = mid;
                        leftHue = midHue;
                        lPlane = mPlane;
                    }
                }
            }
        }
        return midpoint(left, right);
    }

    /** The exact colour by Newton iteration on CAM16 J, or 0 when it falls outside the gamut. */
    private static int findResultByJ(double hueRadians, double chroma, double y) {
        // Initial estimate of j.
        double j = Math.sqrt(y) * 11.0;
        ColorEnvironment conditions = ColorEnvironment.DEFAULT;
        double tInnerCoeff = 1 / Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73);
        double eHue = 0.25 * (Math.cos(hueRadians + 2.0) + 3.8);
        double p1 = eHue * (50000.0 / 13.0) * conditions.surroundFactor * conditions.chromaFactor;
        double hSin = Math.sin(hueRadians);
        double hCos = Math.cos(hueRadians);
        for (int iterationRound = 0; iterationRound < 5; iterationRound++) {
            double jNormalized = j / 100.0;
            double alpha = chroma == 0.0 || j == 0.0 ? 0.0 : chroma / Math.sqrt(jNormalized);
            double t = Math.pow(alpha * tInnerCoeff, 1.0 / 0.9);
            double ac = conditions.whiteResponse * Math.pow(jNormalized, 1.0 / conditions.exponentBase / conditions.surroundExponent);
            double p2 = ac / conditions.backgroundFactor;
            double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11 * t * hCos + 108.0 * t * hSin);
            double a = gamma * hCos;
            double b = gamma * hSin;
            double rA = (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0;
            double gA = (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0;
            double bA = (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0;
            double rCScaled = inverseChromaticAdaptation(rA);
            double gCScaled = inverseChromaticAdaptation(gA);
            double bCScaled = inverseChromaticAdaptation(bA);
            double[] linrgb = matrixMultiply(new double[]{rCScaled, gCScaled, bCScaled}, LINRGB_FROM_SCALED_DISCOUNT);
            if (linrgb[0] < 0 || linrgb[1] < 0 || linrgb[2] < 0) {
                return 0;
            }
            double fnj = Y_FROM_LINRGB[0] * linrgb[0] + Y_FROM_LINRGB[1] * linrgb[1] + Y_FROM_LINRGB[2] * linrgb[2];
            if (fnj <= 0) {
                return 0;
            }
            if (iterationRound == 4 || Math.abs(fnj - y) < 0.002) {
                if (linrgb[0] > 100.01 || linrgb[1] > 100.01 || linrgb[2] > 100.01) {
                    return 0;
                }
                return argbFromLinrgb(linrgb);
            }
            // Newton's method, with 2 * fn(j) / j standing in for fn'(j).
            j = j - (fnj - y) * j / (2 * fnj);
        }
        return 0;
    }
}

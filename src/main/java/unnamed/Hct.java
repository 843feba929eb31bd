/*
 * Derives hue, chroma and tone for one ARGB int under the fixed ColorEnvironment.DEFAULT
 * conditions, all computed once in the constructor and stored in final fields. The channels go
 * through ch2.P, a matrix into XYZ, a second matrix from ActionConstants, per-channel discounting
 * and nonlinear compression, then opponent signals that give hue and chroma; tone comes from a
 * separate path through mm.T. Equality and hashing use only argb, since the other fields depend
 * only on it and the fixed conditions.
 */
package unnamed;

public final class Hct {

    public final int argb;
    public final double hue;
    public final double chroma;
    public final double tone;

    public Hct(int argb) {
        this.argb = argb;
        ColorEnvironment conditions = ColorEnvironment.DEFAULT;
        // Blue needs no shift and is reused by the tone calculation at the end.
        int blue = argb & 0xff;
        double redLinear = ch2.P((0xff0000 & argb) >> 16);
        double greenLinear = ch2.P((0xff00 & argb) >> 8);
        double blueLinear = ch2.P(blue);
        // Linear sRGB to XYZ
        double x = 0.18051042 * blueLinear + (0.35762064 * greenLinear + 0.41233895 * redLinear);
        double y = 0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear);
        double z = blueLinear * 0.95034478 + (greenLinear * 0.11916382 + redLinear * 0.01932141);
        double exponentBase = conditions.exponentBase;
        double whiteResponse = conditions.whiteResponse;
        // XYZ to cone responses
        double[][] matrix = ActionConstants.matrix;
        double[] row0 = matrix[0];
        double rPartial = row0[0] * x;
        double rPartial2 = row0[1] * y + rPartial;
        double coneR = row0[2] * z + rPartial2;
        double[] row1 = matrix[1];
        double gPartial = row1[0] * x;
        double gPartial2 = row1[1] * y + gPartial;
        double coneG = row1[2] * z + gPartial2;
        double[] row2 = matrix[2];
        double bPartial = x * row2[0];
        double bPartial2 = y * row2[1] + bPartial;
        double coneB = z * row2[2] + bPartial2;
        double[] rgbDiscount = conditions.rgbDiscount;
        double rDiscounted = rgbDiscount[0] * coneR;
        double gDiscounted = rgbDiscount[1] * coneG;
        double bDiscounted = rgbDiscount[2] * coneB;
        double adaptation = conditions.adaptationFactor;
        // The power is taken on the absolute value because a negative base with a fractional
        // exponent gives NaN; the sign is restored below.
        double rFactor = Math.pow(Math.abs(rDiscounted) * adaptation / 100.0, 0.42);
        double gFactor = Math.pow(Math.abs(gDiscounted) * adaptation / 100.0, 0.42);
        double bFactor = Math.pow(Math.abs(bDiscounted) * adaptation / 100.0, 0.42);
        // The sign term is -1, 0 or 1, so a discounted value of -5 gives a negative adapted
        // response with the same magnitude as +5.
        double rAdapted = (rDiscounted < 0.0 ? -1 : rDiscounted == 0.0 ? 0 : 1) * 400.0 * rFactor / (rFactor + 27.13);
        double gAdapted = (gDiscounted < 0.0 ? -1 : gDiscounted == 0.0 ? 0 : 1) * 400.0 * gFactor / (gFactor + 27.13);
        double bAdapted = (!(bDiscounted < 0.0) ? bDiscounted == 0.0 ? 0 : 1 : -1) * 400.0 * bFactor / (bFactor + 27.13);
        double redGreen = (-12.0 * gAdapted + rAdapted * 11.0 + bAdapted) / 11.0;
        double yellowBlue = (rAdapted + gAdapted - bAdapted * 2.0) / 9.0;
        double gScaled = gAdapted * 20.0;
        double u = (21.0 * bAdapted + (rAdapted * 20.0 + gScaled)) / 20.0;
        double achromatic = (rAdapted * 40.0 + gScaled + bAdapted) / 20.0;
        // atan2 yields radians in (-π, π]; the constant turns them into degrees and % 360 keeps
        // the sign, so -90 stays -90 here and the next step lifts it to 270.
        double hue = Math.atan2(yellowBlue, redGreen) * 57.29577951308232 % 360.0;
        if (hue < 0.0) {
            hue += 360.0;
        }
        double hueRadians = hue * 0.017453292519943295;
        double lightness = Math.pow(achromatic * conditions.backgroundFactor / whiteResponse,
                conditions.surroundExponent * exponentBase) * 100.0 / 100.0;
        Math.sqrt(lightness);
        // Hues below 20.14 are shifted by 360 before the cosine, so a hue of 10 is evaluated as
        // 370.
        double eccentricity = (Math.cos((hue < 20.14 ? hue + 360.0 : hue) * 0.017453292519943295 + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * conditions.surroundFactor * conditions.chromaFactor;
        double t = Math.hypot(redGreen, yellowBlue) * eccentricity / (u + 0.305);
        // Depends only on the viewing conditions, so it is the same for every color.
        double alphaBase = Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73);
        double alpha = Math.pow(t, 0.9) * alphaBase;
        double chroma = Math.sqrt(lightness) * alpha;
        double colorfulness = conditions.adaptationRoot * chroma;
        Math.sqrt(alpha * exponentBase / (whiteResponse + 4.0));
        Math.log1p(colorfulness * 0.0228);
        Math.cos(hueRadians);
        Math.sin(hueRadians);
        this.hue = hue;
        this.chroma = chroma;
        // Tone takes element 1 of mm.T applied to the three ch2.P channel values and ch2.f,
        // divides it by 100, passes it through ch2.N and maps the result by 116x - 16, so 1 gives
        // 100 and 0 gives -16.
        this.tone = ch2.N(mm.T(new double[]{ch2.P(argb >> 16 & 0xff), ch2.P(argb >> 8 & 0xff), ch2.P(blue)}, ch2.f)[1] / 100.0)
                * 116.0 - 16.0;
    }

    /**
     * True for hues from 170 inclusive up to but excluding 207, so 170.0 passes and 207.0 does
     * not.
     */
    public final boolean a() {
        return this.hue >= 170.0d && this.hue < 207.0d;
    }

    /**
     * Same half-open test over 105 to 125 degrees: 124.9 passes, 125.0 does not.
     */
    public final boolean b() {
        return this.hue >= 105.0d && this.hue < 125.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hct)) {
            return false;
        }
        Hct hct = (Hct) obj;
        return this.argb == hct.argb;
    }

    @Override
    public final int hashCode() {
        return this.argb;
    }

    @Override
    public final String toString() {
        return de0.i("Hct(argb=", this.argb, ")");
    }
}

package unnamed;

/**
 * material-color-utilities' ColorSpec: how a colour role's tone and colour come out of a scheme. legacy follows
 * the 2021 spec, latest the 2025 one (DynamicColor.a and ColorRoleSpec.resolveColor pick by the scheme's spec).
 * A role's lambdas take the scheme: palette gives a TonePalette, tone a number, chromaMultiplier a number,
 * background and secondBackground a DynamicColor, contrastCurve the contrast ratio wanted against the
 * background (the scheme has no contrast level, so the curve's standard value).
 * Tone delta pairs are not modelled: a role with a toneDeltaPair keeps its own tone and contrast.
 */
public final class ToneSpecs {
    public static final ToneSpecs legacy = new ToneSpecs(false);
    public static final ToneSpecs latest = new ToneSpecs(true);

    private final boolean spec2025;

    private ToneSpecs(boolean spec2025) {
        this.spec2025 = spec2025;
    }

    /** getHct: the role's colour in this scheme. */
    public Hct resolveHct(ColorRoleSpec scheme, DynamicColor color) {
        double tone = toneFor(scheme, color);
        TonePalette palette = (TonePalette) color.palette.invoke(scheme);
        double chromaMultiplier = 1.0;
        if (spec2025 && color.chromaMultiplier != null) {
            chromaMultiplier = ((Number) color.chromaMultiplier.invoke(scheme)).doubleValue();
        }
        if (chromaMultiplier == 1.0) {
            return new Hct(palette.argbAt(tone));
        }
        return new Hct(HctSolver.solveToInt(palette.hue, palette.chroma * chromaMultiplier, tone));
    }

    /** getTone: the role's tone, moved where needed to keep the contrast wanted against its background(s). */
    public double toneFor(ColorRoleSpec scheme, DynamicColor color) {
        double answer = ((Number) color.tone.invoke(scheme)).doubleValue();
        DynamicColor background = color.background == null ? null : (DynamicColor) color.background.invoke(scheme);
        Object curve = color.contrastCurve == null ? null : color.contrastCurve.invoke(scheme);
        if (background == null || curve == null) {
            return answer;
        }
        double bgTone = background.a(scheme);
        double desiredRatio = ((Number) curve).doubleValue();
        if (ratioOfTones(bgTone, answer) < desiredRatio) {
            answer = foregroundTone(bgTone, desiredRatio);
        }
        if (spec2025) {
            // Background roles avoid the awkward middle tones; the fixed-dim accents are left alone.
            if (color.isBackground && !color.name.endsWith("_fixed_dim")) {
                answer = answer >= 57.0 ? Math.max(65.0, Math.min(100.0, answer)) : Math.max(0.0, Math.min(49.0, answer));
            }
        } else if (color.isBackground && 50.0 <= answer && answer < 60.0) {
            answer = ratioOfTones(49.0, bgTone) >= desiredRatio ? 49.0 : 60.0;
        }
        DynamicColor secondBackground = color.secondBackground == null ? null : (DynamicColor) color.secondBackground.invoke(scheme);
        if (secondBackground == null) {
            return answer;
        }
        // Two backgrounds: the tone must stand out against both.
        double bgTone1 = bgTone;
        double bgTone2 = secondBackground.a(scheme);
        double upper = Math.max(bgTone1, bgTone2);
        double lower = Math.min(bgTone1, bgTone2);
        if (ratioOfTones(upper, answer) >= desiredRatio && ratioOfTones(lower, answer) >= desiredRatio) {
            return answer;
        }
        double lightOption = lighter(upper, desiredRatio);
        double darkOption = darker(lower, desiredRatio);
        boolean prefersLight = prefersLightForeground(bgTone1) || prefersLightForeground(bgTone2);
        if (prefersLight) {
            return lightOption < 0 ? 100.0 : lightOption;
        }
        if (lightOption >= 0 && darkOption < 0) {
            return lightOption;
        }
        return darkOption < 0 ? 0.0 : darkOption;
    }

    /** The tone nearest the background's that reaches ratio, on the side the background prefers. */
    static double foregroundTone(double bgTone, double ratio) {
        double lighterTone = lighterUnsafe(bgTone, ratio);
        double darkerTone = darkerUnsafe(bgTone, ratio);
        double lighterRatio = ratioOfTones(lighterTone, bgTone);
        double darkerRatio = ratioOfTones(darkerTone, bgTone);
        if (prefersLightForeground(bgTone)) {
            boolean negligibleDifference = Math.abs(lighterRatio - darkerRatio) < 0.1 && lighterRatio < ratio && darkerRatio < ratio;
            return lighterRatio >= ratio || lighterRatio >= darkerRatio || negligibleDifference ? lighterTone : darkerTone;
        }
        return darkerRatio >= ratio || darkerRatio >= lighterRatio ? darkerTone : lighterTone;
    }

    static boolean prefersLightForeground(double tone) {
        return Math.round(tone) < 60;
    }

    /** The WCAG contrast ratio of two tones. */
    static double ratioOfTones(double t1, double t2) {
        return ratioOfYs(HctSolver.yFromLstar(Math.max(0.0, Math.min(100.0, t1))), HctSolver.yFromLstar(Math.max(0.0, Math.min(100.0, t2))));
    }

    private static double ratioOfYs(double y1, double y2) {
        double lighter = Math.max(y1, y2);
        double darker = lighter == y2 ? y1 : y2;
        return (lighter + 5.0) / (darker + 5.0);
    }

    /** A tone lighter than tone with at least ratio against it, or -1 when none exists. */
    static double lighter(double tone, double ratio) {
        if (tone < 0.0 || tone > 100.0) {
            return -1.0;
        }
        double darkY = HctSolver.yFromLstar(tone);
        double lightY = ratio * (darkY + 5.0) - 5.0;
        double realContrast = ratioOfYs(lightY, darkY);
        double delta = Math.abs(realContrast - ratio);
        if (realContrast < ratio && delta > 0.04) {
            return -1.0;
        }
        double returnValue = HctSolver.lstarFromY(lightY) + 0.4;
        return returnValue < 0 || returnValue > 100 ? -1.0 : returnValue;
    }

    /** A tone darker than tone with at least ratio against it, or -1 when none exists. */
    static double darker(double tone, double ratio) {
        if (tone < 0.0 || tone > 100.0) {
            return -1.0;
        }
        double lightY = HctSolver.yFromLstar(tone);
        double darkY = (lightY + 5.0) / ratio - 5.0;
        double realContrast = ratioOfYs(lightY, darkY);
        double delta = Math.abs(realContrast - ratio);
        if (realContrast < ratio && delta > 0.04) {
            return -1.0;
        }
        double returnValue = HctSolver.lstarFromY(darkY) - 0.4;
        return returnValue < 0 || returnValue > 100 ? -1.0 : returnValue;
    }

    static double lighterUnsafe(double tone, double ratio) {
        double safe = lighter(tone, ratio);
        return safe < 0.0 ? 100.0 : safe;
    }

    static double darkerUnsafe(double tone, double ratio) {
        double safe = darker(tone, ratio);
        return safe < 0.0 ? 0.0 : safe;
    }
}

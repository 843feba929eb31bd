/*
 * Resolves one color-role property per instance, chosen by id, by evaluating the primary or
 * fallback lambda for the requested ColorRoleSpec; specs and fallbackSpecs must be assigned before
 * evaluate runs.
 */
package unnamed;

// Picks each color property from the 2025 spec or from the fallback spec, by the spec version asked for.
public final class SpecSelector implements BodyLambda {
    /**
     * Chooses the property: 0 palette, 1 tone, 2 chroma multiplier, 3 and 4 backgrounds, 5
     * contrast curve, 6 tone delta pair, any other value opacity.
     */
    public final int id;
    public DynamicColor specs;
    public FallbackSpecSet fallbackSpecs;

    public SpecSelector(int id) {
        this.id = id;
    }

    @Override
    public final Object evaluate(Object arg) {
        SpecVersion SPEC_2025 = SpecVersion.SPEC_2025;

        switch (id) {
            case 0: {
                BodyLambda palette = specs.palette;
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                // Palette gets a second chance: if the chosen lambda is missing or yields null,
                // the primary palette is evaluated, so that one must be non-null.
                BodyLambda lambda = is2025 ? palette : fallbackSpecs.palette;
                if (lambda != null) {
                    Object result = lambda.evaluate(spec);
                    if (result != null) {
                        return result;
                    }
                }
                return palette.evaluate(spec);
            }
            case 1: {
                BodyLambda tone = specs.tone;
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                BodyLambda lambda = is2025 ? tone : fallbackSpecs.tone;
                // Tone likewise falls back to the primary tone when the chosen lambda is absent,
                // and the result is always unboxed to a double.
                return lambda != null ? ((Number) lambda.evaluate(spec)).doubleValue() : ((Number) tone.evaluate(spec)).doubleValue();
            }
            case 2: {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                BodyLambda lambda = is2025 ? specs.chromaMultiplier : fallbackSpecs.chromaMultiplier;
                // A missing chroma multiplier means no change, so 1.0 is returned.
                return lambda != null ? lambda.evaluate(spec) : 1.0;
            }
            case 3: {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                BodyLambda lambda = is2025 ? specs.background : fallbackSpecs.background;
                // For this and the remaining properties a missing lambda yields null instead of a
                // default.
                return lambda != null ? lambda.evaluate(spec) : null;
            }
            case 4: {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                BodyLambda lambda = is2025 ? specs.secondBackground : fallbackSpecs.secondBackground;
                return lambda != null ? lambda.evaluate(spec) : null;
            }
            case 5: {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                BodyLambda lambda = is2025 ? specs.contrastCurve : fallbackSpecs.contrastCurve;
                return lambda != null ? lambda.evaluate(spec) : null;
            }
            case 6: {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                BodyLambda lambda = is2025 ? specs.toneDeltaPair : fallbackSpecs.toneDeltaPair;
                return lambda != null ? lambda.evaluate(spec) : null;
            }
            default: {
                ColorRoleSpec spec = (ColorRoleSpec) arg;
                boolean is2025 = spec.spec == SPEC_2025;
                // Opacity is held as another SpecSelector, so this case can recurse into a
                // selector with its own id.
                SpecSelector lambda = is2025 ? specs.opacity : fallbackSpecs.opacity;
                return lambda != null ? lambda.evaluate(spec) : null;
            }
        }
    }

    /** Function1's invoke: the selector is called as evaluate. */
    @Override
    public final Object invoke(Object arg) {
        return evaluate(arg);
    }
}

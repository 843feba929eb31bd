package unnamed;

/**
 * Static holder the shortened build merged under this name; here the colour specs a scheme resolves its roles
 * with (material-color-utilities' ColorSpecs.get(specVersion)).
 */
public abstract class SchemeComponents {
    public static final ToneSpecs RESOLVER_2021 = ToneSpecs.legacy;
    public static final ToneSpecs RESOLVER_2025 = ToneSpecs.latest;
}

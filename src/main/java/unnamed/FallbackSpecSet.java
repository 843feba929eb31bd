package unnamed;

/**
 * material-color-utilities' DynamicColor.Builder as the theme code keeps it: the properties of a colour role,
 * which DynamicColor.b() copies out and SpecSelector falls back to for schemes of another spec edition.
 */
public final class FallbackSpecSet {
    public String name;
    public BodyLambda palette;
    public BodyLambda tone;
    public boolean isBackground;
    public BodyLambda chromaMultiplier;
    public BodyLambda background;
    public BodyLambda secondBackground;
    public BodyLambda contrastCurve;
    public BodyLambda toneDeltaPair;
    public SpecSelector opacity;
}

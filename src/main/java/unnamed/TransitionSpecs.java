package unnamed;

public abstract class TransitionSpecs {
    /**
     * Shared instances created at class load, one from MIN and one from MAX.
     */
    public static final SpringConfig enterSpec = new SpringConfig(MinFunction.MIN);
    public static final SpringConfig exitSpec = new SpringConfig(MaxFunction.MAX);
}

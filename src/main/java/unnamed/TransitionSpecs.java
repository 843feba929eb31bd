package unnamed;

public abstract class TransitionSpecs {
    /**
     * Compose's FirstBaseline (merged with min) and LastBaseline (merged with max), created at class load.
     */
    public static final AlignmentLine enterSpec = new AlignmentLine(MinFunction.MIN);
    public static final AlignmentLine exitSpec = new AlignmentLine(MaxFunction.MAX);
}

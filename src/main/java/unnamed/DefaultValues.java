package unnamed;

public abstract class DefaultValues {
    public static final int defaultValue;
    /** Read and dropped by FloatTransform. */
    public static final int intDefault = 0;
    /** TransformOrigin.Center, the default pivot of a graphics layer. */
    public static final long longDefault = TransformOriginUtils.CENTER;

    static {
        defaultValue = 0;
        new DefaultFactory(0);
    }
}

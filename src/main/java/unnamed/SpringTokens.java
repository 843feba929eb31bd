package unnamed;

public abstract class SpringTokens {
    /**
     * Each value is built lazily from its own factory. The two are separate instances despite the
     * same argument.
     */
    public static final LazyValue spatialSpring = DisplayUtils2.fromFactory(new ValueFactory(9));
    public static final LazyValue effectsSpring = DisplayUtils2.fromFactory(new ValueFactory(9));

}

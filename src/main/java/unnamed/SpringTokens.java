package unnamed;

public abstract class SpringTokens {
    /**
     * Each value is built lazily from its own factory. The two are separate instances despite the
     * same argument.
     */
    public static final LazyValue spatialSpring = DisplayUtils2.fromFactory(new ValueFactory(9));
    public static final LazyValue effectsSpring = DisplayUtils2.fromFactory(new ValueFactory(9));

    // The two composition locals ProvideLocalsContent provides (the remembered producer and the remembered spec);
    // none is provided by default.
    public static final CompositionLocal localSecondary = new CompositionLocal(() -> null);
    public static final CompositionLocal localPrimary = new CompositionLocal(() -> null);
}

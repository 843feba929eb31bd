package unnamed;

/**
 * Holds one shared CompositionLocal, created once when the class initializes.
 */
public abstract class ServiceHolder {
    public static final CompositionLocal local;

    static {
        local = new CompositionLocal(new DefaultValueProvider(12));
    }
}

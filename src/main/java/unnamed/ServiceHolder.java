package unnamed;

/**
 * Holds one shared StaticLocal, created once when the class initializes.
 */
public abstract class ServiceHolder {
    public static final StaticLocal local;

    static {
        local = new StaticLocal(new DefaultValueLambda(12));
    }
}

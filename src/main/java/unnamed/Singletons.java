/*
 * Shares one lazy value built from SwitchLambda(28) and one eagerly created ServiceRegistry.
 */
package unnamed;

/**
 * Holds shared static instances.
 */
public abstract class Singletons {
    public static final LazyValue lazyRegistry = CommonUtils.lazyOf(new SwitchLambda(28));

    public static final ServiceRegistry defaultInstance = new ServiceRegistry();
}

/*
 * Holds one static HookRegistry, created at class load over a RegistryStore(10).
 */
package unnamed;

public abstract class SharedHookRegistry {
    public static final HookRegistry registry;

    static {
        RegistryStore shardStore = new RegistryStore(10);
        registry = new HookRegistry(shardStore);
    }
}

package unnamed;

/** The registry shared by all hooks ({@link SharedHookRegistry#registry}); its state lives in a sharded store. */
public final class HookRegistry {
    public final RegistryStore store;

    public HookRegistry(RegistryStore store) {
        this.store = store;
    }
}

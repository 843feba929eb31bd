package unnamed;

/** AndroidX Lifecycle's LifecycleRegistry under its original short name (the members are LifecycleRegistry's). */
public class vz0 extends LifecycleRegistry {
    public vz0(ProviderHolder owner) {
        super(owner);
    }

    public vz0(ProviderHolder owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }
}

package unnamed;

/** AndroidX Lifecycle's LifecycleOwner as an activity is one: its lifecycle is a registry (vz0). */
public interface LifecycleResolver extends ProviderHolder {
    @Override
    vz0 getProvider();
}

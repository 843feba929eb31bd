package unnamed;

/** AndroidX Lifecycle's LifecycleEventObserver: told of every lifecycle event of the source it observes. */
public interface LifecycleObserver extends EntryKey {
    void onStateChanged(ProviderHolder source, LifecycleEvent event);
}

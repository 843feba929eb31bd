package unnamed;

/**
 * AndroidX Lifecycle's DefaultLifecycleObserver with the one callback the code implements: onResume, here
 * onOwnerEvent, called with the owner each time it reaches RESUMED.
 */
public interface OwnerObserver extends EntryKey {
    void onOwnerEvent(ProviderHolder owner);
}

// Stand-in for AndroidX Lifecycle's Lifecycle as ComponentActivity and the lifecycle observers posted by
// DispatchRunnable use it: observers are added to it.
package unnamed;

public interface ObserverRegistry {
    void addObserver(EntryKey observer);
}

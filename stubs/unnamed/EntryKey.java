// Stand-in for AndroidX Lifecycle's LifecycleObserver: the marker of anything a Lifecycle can be told to notify
// (the key of its observer map).
package unnamed;

public interface EntryKey {
}

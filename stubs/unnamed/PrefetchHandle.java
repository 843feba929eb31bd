// Stand-in for Compose foundation's LazyLayoutPrefetchState.PrefetchHandle: what scheduling a prefetch returns.
// No caller cancels or hurries a handle here, so it declares no members.
package unnamed;

public interface PrefetchHandle {
}

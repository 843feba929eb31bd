// Stand-in for Compose foundation's DummyHandle: the shared handle returned when there is nothing to prefetch
// with (no prefetch controller yet).
package unnamed;

public final class EmptyCancellable implements PrefetchHandle {
    public static final EmptyCancellable instance = new EmptyCancellable();

    private EmptyCancellable() {
    }
}

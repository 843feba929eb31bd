// Stands in for AndroidX lifecycle-compose's LocalLifecycleOwner: no default, the host view provides it.
package unnamed;

public final class LifecycleOwnerLocal {
    private LifecycleOwnerLocal() {
    }

    public static final CompositionLocal local = new CompositionLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });
}

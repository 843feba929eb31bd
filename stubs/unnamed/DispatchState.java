// Stands in for Compose UI's DispatchToViewState (PointerInteropFilter): whether touch events go to the interop view.
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}

package unnamed;

/**
 * A view-model factory that also knows the owner's saved state (SavedStateViewModelFactory): a
 * view model it hands out again is re-attached to stateRegistry and the owner's lifecycle
 * (callbacks).
 */
public abstract class RootTarget implements Producer {
    public StateRegistry stateRegistry;
    public LifecycleRegistry callbacks;
}

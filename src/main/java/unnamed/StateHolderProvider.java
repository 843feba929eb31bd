package unnamed;

/**
 * Returns the state field as assigned, which is null until something sets it.
 */
public final class StateHolderProvider implements ProviderHolder {
    public LifecycleRegistry state;

    @Override
    public final LifecycleRegistry getProvider() {
        return state;
    }
}

package unnamed;

/**
 * Returns the state field as assigned, which is null until something sets it.
 */
public final class StateHolderProvider implements ProviderHolder {
    public StateRegistry state;

    @Override
    public final StateRegistry getProvider() {
        return state;
    }
}

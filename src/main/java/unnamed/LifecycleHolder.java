/*
 * Exposes a lifecycle registry and moves it to the lower-ordinal of two held states, except that
 * it skips a move from INITIALIZED to DESTROYED.
 */
package unnamed;

public final class LifecycleHolder implements ProviderHolder {
    public LifecycleRegistry registry;
    public LifecycleState state;
    public LifecycleState otherState;

    public final void syncState() {
        LifecycleState shellState = state;
        // Picks the smaller ordinal; for example, ordinals 2 and 4 select the ordinal-2 state.
        LifecycleState targetState = shellState.ordinal() < otherState.ordinal()
            ? shellState : otherState;

        LifecycleState current = registry.currentState;
        if (current == LifecycleState.INITIALIZED && targetState == LifecycleState.DESTROYED) {
            return;
        }

        registry.logTransition("setCurrentState");
        registry.moveTo(targetState);
    }

    @Override
    public final LifecycleRegistry getProvider() {
        return registry;
    }
}

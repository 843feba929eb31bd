/*
 * A lifecycle observer whose behavior depends on kind, with target cast to the matching type. Kind
 * 0 copies the event's target state into a LifecycleHolder and asks it to sync. Any other kind
 * sets a SavedStateRestarter's initialized flag on ON_START and clears it on ON_STOP.
 */
package unnamed;

public final class LifecycleObserver3 implements EventObserver {
    public Object target;
    public final int kind;

    public LifecycleObserver3(int i) {
        this.kind = i;
    }

    @Override // unnamed.EventObserver
    public final void onStateChanged(ProviderHolder providerHolder, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                // This throws NullPointerException if target was never set.
                lifecycleHolder.getClass();
                lifecycleHolder.state = event.targetState();
                lifecycleHolder.syncState();
                break;
            default:
                SavedStateRestarter savedStateRestarter = (SavedStateRestarter) this.target;
                if (event == LifecycleEvent.ON_START) {
                    savedStateRestarter.initialized = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    savedStateRestarter.initialized = false;
                }
                // Events other than ON_START and ON_STOP leave initialized unchanged.
                break;
        }
    }
}

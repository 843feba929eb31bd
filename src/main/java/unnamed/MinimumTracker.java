/*
 * Wraps a lifecycle observer so that minState, while the delegate runs, is the lower of the
 * previous minimum and the event's state. Afterwards minState becomes the event's state. If the
 * previous minimum was lower than the incoming state, the delegate sees the old value, which is
 * then replaced. minState must be non-null, or getClass throws.
 */
package unnamed;

public final class MinimumTracker {
    public LifecycleObserver delegate;

    public LifecycleState minState;

    public final void dispatchTracked(ProviderHolder source, LifecycleEvent event) {
        LifecycleState nextMinState = event.getState();
        LifecycleState prevMinState = this.minState;
        prevMinState.getClass();
        this.minState = nextMinState.compareTo(prevMinState) < 0 ? nextMinState : prevMinState;
        this.delegate.onStateChanged(source, event);
        this.minState = nextMinState;
    }
}

package unnamed;

public abstract class DispatchableInput {
    public boolean pending;
    public FlipLauncherHook dispatcher;

    public void onStateChanged(boolean valid) {
    }

    public final void cancel() {
        FlipLauncherHook dispatcher = this.dispatcher;
        if(dispatcher != null) {
            // Only an input that is not pending is removed from the dispatcher before teardown.
            if(!pending) {
                dispatcher.removeInput(this);
            }

            Dispatcher state = (Dispatcher) dispatcher.registry;
            Runnable callbacks = (Runnable) dispatcher.owner;
            state.getClass();
            // State is cleared only when this input holds the gesture in progress (gestureState -1).
            if(this.equals(state.currentInput) && -1 == state.gestureState) {
                QueueableTask task = state.currentHandler;
                if(task == null) {
                    task = state.findHandler(-1);
                }

                // The handler, state and input are reset before anything is notified, so onCancelled or the fallback sees
                // a cleared state.
                state.currentHandler = null;
                state.gestureState = 0;
                state.currentInput = null;
                xb1 outcome = xb1.a;
                if(task == null) {
                    if (callbacks != null) callbacks.run();
                } else {
                    task.startEvent = outcome;
                    task.onCancelled();
                }
                EventState flow = state.eventState;
                flow.getClass();
                flow.set(outcome);
            }

            // pending is cleared whether or not the state matched.
            this.pending = false;
        } else {
            // Cancelling an input that has no dispatcher is reported through uc.j.
            uc.j("This input is not added to any dispatcher.");
        }
    }
}

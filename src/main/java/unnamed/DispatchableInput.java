package unnamed;

public abstract class DispatchableInput {
    public boolean pending;
    public FlipLauncherHook dispatcher;

    public void onStateChanged(boolean valid) {
    }

    /**
     * The input's back press completes (dispatchOnBackCompleted): a press that started no gesture starts one
     * first; the handler that holds it completes its back, or the dispatcher's fallback runs when none does.
     */
    public final void complete() {
        FlipLauncherHook dispatcher = this.dispatcher;
        if(dispatcher != null) {
            // An input that is not pending starts its gesture, with no event, before it completes.
            if(!pending) {
                dispatcher.start(this, null);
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

                // The handler, state and input are reset before anything is notified, so onCompleted or the fallback sees
                // a cleared state.
                state.currentHandler = null;
                state.gestureState = 0;
                state.currentInput = null;
                xb1 outcome = xb1.a;
                if(task == null) {
                    if (callbacks != null) callbacks.run();
                } else {
                    task.startEvent = outcome;
                    task.onCompleted();
                }
                EventState flow = state.eventState;
                flow.getClass();
                flow.set(outcome);
            }

            // pending is cleared whether or not the state matched.
            this.pending = false;
        } else {
            // Completing a back on an input that has no dispatcher is reported through uc.j.
            uc.j("This input is not added to any dispatcher.");
        }
    }
}

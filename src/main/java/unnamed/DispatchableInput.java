package unnamed;

public abstract class DispatchableInput {
    public boolean pending;
    public t3 dispatcher;

    public void onStateChanged(boolean valid) {
    }

    public final void cancel() {
        t3 dispatcher = this.dispatcher;
        if(dispatcher != null) {
            // Only an input that is not pending is passed to dispatcher.g before teardown.
            if(!pending) {
                dispatcher.g(this, null);
            }

            vb1 state = (vb1)dispatcher.e;
            uv callbacks = (uv)dispatcher.d;
            state.getClass();
            // State is cleared only when this input is the one held in h and g is -1.
            if(this.equals(state.h) && -1 == state.g) {
                ob1 task = state.f;
                if(task == null) {
                    task = state.c(-1);
                }

                // f, g and h are reset before anything is notified, so task.b or the fallback sees
                // a cleared state.
                state.f = null;
                state.g = 0;
                state.h = null;
                xb1 outcome = xb1.a;
                if(task == null) {
                    ((de1)callbacks.a).a.run();
                } else {
                    task.d = outcome;
                    task.b();
                }
                c62 flow = state.a;
                flow.getClass();
                flow.i(null, outcome);
            }

            // pending is cleared whether or not the state matched.
            this.pending = false;
        } else {
            // Cancelling an input that has no dispatcher is reported through uc.j.
            uc.j("This input is not added to any dispatcher.");
        }
    }
}

/*
 * One-shot coroutine step for a two-argument suspend body. The first resume runs body with scope
 * and this frame as its continuation, the second returns the value it is resumed with, and any
 * later resume reports completion through uc.j.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvoker extends gr1 {
    public int state;
    public final ek0 body;
    public final Continuation scope;

    @Override
    public final Object q(Object obj) {
        int i = this.state;
        if (i == 0) {
            this.state = 1;
            ui1.t(obj);
            ch2.A(2, this.body);
            return this.body.g(this.scope, this);
        } else if (i == 1) {
            this.state = 2;
            ui1.t(obj);
            return obj;
        } else {
            uc.j("This coroutine had already completed");
            return null;
        }
    }

    public SuspendInvoker(Continuation continuation, Continuation continuation2, ek0 function2) {
        super(continuation);
        this.body = function2;
        this.scope = continuation2;
    }
}

/*
 * Coroutine body whose behaviour is fixed by kind 0 to 7 and which acts on a shared sn1 owner. g
 * makes a fresh instance with o for the given continuation and runs q on it with Unit. In q, kinds
 * 0, 3 and 6 set owner.f, then call h(null) on owner.g when d() is true. Kinds 1, 2, 4, 5 and 7
 * call owner.b(). Every branch returns Unit directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchSuspendLambda extends f82 implements ek0 {
    public final int kind;
    public final sn1 owner;

    public SwitchSuspendLambda(sn1 owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        Unit unit = ph2.a;
        CoroutineScope scopeArg = (CoroutineScope) scope;
        Continuation continuationArg = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            case 1:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            case 2:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            case 3:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            case 4:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            case 5:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            case 6:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
            default:
                ((SwitchSuspendLambda) this.o(continuationArg, scopeArg)).q(unit);
                return unit;
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        switch (this.kind) {
            case 0:
                // Each branch copies owner and its own kind, and the default covers every other
                // value: a kind of 9 or -1 comes back as 7.
                return new SwitchSuspendLambda(this.owner, continuation, 0);
            case 1:
                return new SwitchSuspendLambda(this.owner, continuation, 1);
            case 2:
                return new SwitchSuspendLambda(this.owner, continuation, 2);
            case 3:
                return new SwitchSuspendLambda(this.owner, continuation, 3);
            case 4:
                return new SwitchSuspendLambda(this.owner, continuation, 4);
            case 5:
                return new SwitchSuspendLambda(this.owner, continuation, 5);
            case 6:
                return new SwitchSuspendLambda(this.owner, continuation, 6);
            default:
                return new SwitchSuspendLambda(this.owner, continuation, 7);
        }
    }

    @Override
    public final Object q(Object result) {
        Unit unit = ph2.a;
        sn1 owner = this.owner;
        switch (this.kind) {
            case 0: {
                // ui1.t receives the resume result before any owner state changes.
                ui1.t(result);
                // f is set before the signal is checked, so f is already true when h(null) runs.
                owner.f = true;
                b91 signal = owner.g;
                // h(null) runs only when d() is true; otherwise the branch only sets f.
                if (signal.d()) {
                    signal.h(null);
                }

                return unit;
            }
            case 1:
                ui1.t(result);
                // Kinds 1, 2, 4, 5 and the default only call owner.b().
                owner.b();
                return unit;
            case 2:
                ui1.t(result);
                owner.b();
                return unit;
            case 3: {
                ui1.t(result);
                owner.f = true;
                b91 signal = owner.g;
                if (signal.d()) {
                    signal.h(null);
                }

                return unit;
            }
            case 4:
                ui1.t(result);
                owner.b();
                return unit;
            case 5:
                ui1.t(result);
                owner.b();
                return unit;
            case 6: {
                ui1.t(result);
                owner.f = true;
                b91 signal = owner.g;
                if (signal.d()) {
                    signal.h(null);
                }

                return unit;
            }
            default:
                ui1.t(result);
                owner.b();
                return unit;
        }
    }
}

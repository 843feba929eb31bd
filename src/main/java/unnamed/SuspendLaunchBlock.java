/*
 * Coroutine block with two kinds sharing one ScopeOwner. Kind 0 creates a ResumeLatch and launches
 * ReceiverWork with it. Kind 1 launches ReceiverWork with a ResumeSignal for the stored latch,
 * then clears it. g creates a fresh copy through o and runs q at once. owner.latch gates both
 * kinds, so kind 0 does nothing while a latch exists and kind 1 does nothing when none exists.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLaunchBlock extends f82 implements ek0 {
    public final int kind;
    public final ScopeOwner owner;

    public SuspendLaunchBlock(ScopeOwner scopeOwner, Continuation continuation, int i) {
        // Arity 2 matches g's scope and continuation pair.
        super(2, continuation);
        this.kind = i;
        this.owner = scopeOwner;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = kind;
        Unit unit = ph2.a;
        CoroutineScope scopeProvider = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((SuspendLaunchBlock) o(continuation, scopeProvider)).q(unit);
                return unit;
            default:
                ((SuspendLaunchBlock) o(continuation, scopeProvider)).q(unit);
                return unit;
        }
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        int i = kind;
        ScopeOwner scopeOwner = owner;
        switch (i) {
            case 0:
                return new SuspendLaunchBlock(scopeOwner, continuation, 0);
            default:
                return new SuspendLaunchBlock(scopeOwner, continuation, 1);
        }
    }

    @Override
    public final Object q(Object obj) {
        int i = kind;
        Unit unit = ph2.a;
        ScopeOwner scopeOwner = owner;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                Dimens2.t(obj);
                if (scopeOwner.latch == null) {
                    ResumeLatch latch = new ResumeLatch();
                    CoroutineDelegate delegate = scopeOwner.delegate;
                    if (delegate != null) {
                        CoroutineLauncher.launch(scopeOwner.scope(), null, new ReceiverWork(delegate, latch, null, 0), 3);
                    }
                    // The latch is stored even when delegate is null, so a later kind 1 still
                    // clears it without launching anything.
                    scopeOwner.latch = latch;
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                Dimens2.t(obj);
                ResumeLatch latch2 = scopeOwner.latch;
                if (latch2 != null) {
                    // The signal wraps the latch stored by kind 0. Clearing the field afterwards
                    // makes the next kind 0 create a new latch.
                    ResumeSignal resumeSignal = new ResumeSignal(latch2);
                    CoroutineDelegate delegate2 = scopeOwner.delegate;
                    if (delegate2 != null) {
                        CoroutineLauncher.launch(scopeOwner.scope(), null, new ReceiverWork(delegate2, resumeSignal, null, 1), 3);
                    }
                    scopeOwner.latch = null;
                }
                return unit;
            }
        }
    }
}

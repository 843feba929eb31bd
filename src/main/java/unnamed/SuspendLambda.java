/*
 * Runs one of four actions on a TextFieldSelectionController, chosen by label. invoke builds a
 * fresh instance with the same receiver and label around the given continuation, then runs it at
 * once with Unit. invokeSuspend passes the resume value to Dimens2.throwOnFailure and then acts.
 * None of its branches suspends, and each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambda extends SuspendContinuationD implements BodyLambda {

    /**
     * 0 clears active, 1 dismisses, 2 re-applies active through setActive, and any other value
     * commits.
     */
    public final int label;

    public final TextFieldSelectionController receiver;

    public SuspendLambda(TextFieldSelectionController textFieldSelectionController, Continuation continuation, int i) {
        super(1, continuation);

        this.label = i;
        this.receiver = textFieldSelectionController;
    }

    @Override
    public final Object invoke(Object v) {

            Continuation continuation = (Continuation) v;

            // Any label outside 0 to 2, including negatives, is rebuilt as 3, which
            // invokeSuspend's default branch treats the same way.
            switch (label) {

                case 0:
                    // A new instance is created instead of reusing this one, so each call gets its
                    // own continuation.
                    return new SuspendLambda(receiver, continuation, 0).invokeSuspend(Unit.INSTANCE);

                case 1:
                    return new SuspendLambda(receiver, continuation, 1).invokeSuspend(Unit.INSTANCE);

                case 2:
                    return new SuspendLambda(receiver, continuation, 2).invokeSuspend(Unit.INSTANCE);

                default:
                    return new SuspendLambda(receiver, continuation, 3).invokeSuspend(Unit.INSTANCE);
            }

    }

    @Override
    public final Object invokeSuspend(Object obj) {

            CoroutineSingletons coroutineState = CoroutineState.COROUTINE_SUSPENDED;

            switch (label) {

                case 0:
                    Dimens2.throwOnFailure(obj);
                    // Writes the field directly, so nothing that setActive would do runs here.
                    receiver.active = false;
                    return Unit.INSTANCE;

                case 1:
                    Dimens2.throwOnFailure(obj);
                    receiver.dismiss();
                    return Unit.INSTANCE;

                case 2:
                    Dimens2.throwOnFailure(obj);
                    // Passes the current value back through setActive, so the setter's handling
                    // runs without changing the value.
                    receiver.setActive(receiver.active);
                    return Unit.INSTANCE;

                default:
                    // Reached for label 3 and for any other value outside 0 to 2.
                    Dimens2.throwOnFailure(obj);

                    receiver.commit();
                    return Unit.INSTANCE;
            }

    }
}

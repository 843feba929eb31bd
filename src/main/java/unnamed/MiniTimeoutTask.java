// A suspend lambda (CoroutineScope, Continuation) of the shortened build's merged kind; the kinds used here:
// 16: runs a PendingTextAction (second) in the context it was started in (FlipDualDialerAction runs it
//     through withContext on the runner's dispatcher);
// 19: the body of a session mutex's withSessionCancellingPrevious inside coroutineScope: makes a new
//     session from the initializer (first) for this scope, swaps it into the holder (second, an
//     AtomicReference), cancels and joins the previous session's job, then runs the session block (third)
//     with the new session's value.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class MiniTimeoutTask extends SuspendContinuationD implements Function2<Object, Object, Object> {
    /** One session of a session mutex: the job of the scope it lives in and the value the block works on. */
    public static final class Session {
        public final Job job;
        public final Object value;

        public Session(Job job, Object value) {
            this.job = job;
            this.value = value;
        }
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public int label;
    private Object scope;
    private Session session;

    public MiniTimeoutTask(Object first, Object second, Continuation<?> completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public MiniTimeoutTask(Object first, Object second, Object third, Continuation<?> completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        MiniTimeoutTask copy = new MiniTimeoutTask(first, second, third, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MiniTimeoutTask) o((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        if (kind == 16) {
            ResultKt.throwOnFailure(result);
            return ((PendingTextAction) second).run();
        }
        if (kind != 19) {
            throw new IllegalStateException("MiniTimeoutTask kind " + kind + " is not used here");
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Job job = JobKt.getJob(coroutineScope.getCoroutineContext());
                session = new Session(job, ((Function1<Object, Object>) first).invoke(coroutineScope));
                Session previous = (Session) ((AtomicReference<Object>) second).getAndSet(session);
                label = 1;
                if (previous != null && JobKt.cancelAndJoin(previous.job, this) == suspended) {
                    return suspended;
                }
            }
            // fall through: the previous session has ended
            case 1: {
                ResultKt.throwOnFailure(result);
                label = 2;
                Object blockResult = ((Function2<Object, Object, Object>) third).invoke(session.value, this);
                if (blockResult == suspended) {
                    return suspended;
                }
                return blockResult;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

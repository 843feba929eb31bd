package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

public final class SendSession implements EventSink, SendPort {
    public SendChannelImpl delegate;
    public ChangeLog node;

    @Override
    public final CoroutineContext getContext() {
        return delegate.scope;
    }

    @Override
    public final Object start(Object arg0, BlockFunction action) {
        Unit s = (Unit) arg0;
        SendChannelImpl ring = delegate;
        ChangeLog node = this.node;
        Wrapper next = new Wrapper(8);
        next.value = node;
        // Orders the store of next.value before tryStart can publish next.
        VarHandle.storeStoreFence();
        Object start = ring.tryStart(s, next);
        if (start != null) {
            // A non-null start result clears the node's state.
            ChangeLog.stateUpdater.set(node, null);
        }
        return start;
    }

    @Override
    public final void emitIndexed(Segment value, int id) {
        delegate.emitIndexed(value, id);
    }

    @Override
    public final boolean handleError(Throwable payload) {
        return delegate.handleError(payload);
    }

    @Override
    public final void emit(Object value) {
        delegate.emit(value);
    }

    @Override
    public final void offer(Object value) {
        delegate.offer(value);
    }

    public final void cancelAndRelease(Object unregister, BlockFunction block) {
        AtomicReferenceFieldUpdater updater = ChangeLog.stateUpdater;
        final ChangeLog node = this.node;
        // The node's state is cleared before resume, so it is already detached when ch resumes.
        updater.set(node, null);
        final SendChannelImpl ch = delegate;
        Marker marker = new Marker(22);
        marker.target = node;
        // Each fence orders the preceding field write before that object is handed on.
        VarHandle.storeStoreFence();
        int version = ch.version;
        Wrapper next = new Wrapper(2);
        next.value = marker;
        VarHandle.storeStoreFence();
        ch.resume(UnitValue.INSTANCE, version, next);
    }

    // kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner is what this class is (delegate = cont, node =
    // the mutex; the owner, always null in this build, is not kept). The types below are declared here because the
    // project's ChangeLog, Wrapper and Marker names belong to other classes or to no class yet.

    /**
     * The mutex (kotlinx's MutexImpl itself): stateUpdater is MutexImpl's own updater of its private owner field,
     * read once by reflection, so setting it sets the real mutex's owner.
     */
    public static class ChangeLog extends MutexImpl {
        public static final AtomicReferenceFieldUpdater stateUpdater = ownerUpdater();

        public ChangeLog(boolean locked) {
            super(locked);
        }

        private static AtomicReferenceFieldUpdater ownerUpdater() {
            try {
                Field field = MutexImpl.class.getDeclaredField("owner$volatile$FU");
                field.setAccessible(true);
                return (AtomicReferenceFieldUpdater) field.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("MutexImpl's owner updater is not reachable", e);
            }
        }
    }

    /**
     * The mutex's onCancellation lambdas of three arguments (cause, value, context). Kind 8 (start's, value = the
     * mutex): the owner is set (null) and the mutex unlocked. Kind 2 (value = a one-argument handler): calls the
     * handler with the cause. Other kinds are not in the first commit.
     */
    public static final class Wrapper implements Function3<Object, Object, Object, Object> {
        public final int kind;
        public Object value;

        public Wrapper(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object cause, Object resumed, Object context) {
            switch (kind) {
                case 8: {
                    ChangeLog mutex = (ChangeLog) value;
                    ChangeLog.stateUpdater.set(mutex, null);
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
                case 2:
                    ((Function1) value).invoke(cause);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("SendSession.Wrapper kind " + kind + " is not in the first commit");
            }
        }
    }

    /**
     * The mutex's one-argument onCancellation lambdas (cause). Kind 22 (target = the mutex): unlocks it (owner
     * null). Other kinds are not in the first commit.
     */
    public static final class Marker implements Function1<Object, Object> {
        public final int kind;
        public Object target;

        public Marker(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object cause) {
            if (kind != 22) {
                throw new IllegalStateException("SendSession.Marker kind " + kind + " is not in the first commit");
            }
            ((ChangeLog) target).unlock(null);
            return Unit.INSTANCE;
        }
    }
}

package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SendSession implements EventSink, SendPort {
    public SendChannelImpl delegate;
    public ChangeLog node;

    @Override
    public final AbortToken getContext() {
        return delegate.scope;
    }

    @Override
    public final StartResult start(Object arg0, BlockFunction action) {
        UnitValue s = (UnitValue) arg0;
        SendChannelImpl ring = delegate;
        ChangeLog node = this.node;
        Wrapper next = new Wrapper(8);
        next.value = node;
        // Orders the store of next.value before tryStart can publish next.
        VarHandle.storeStoreFence();
        StartResult start = ring.tryStart(s, next);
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
}

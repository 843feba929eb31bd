package unnamed;

import kotlin.Unit;

public final class PositionUpdateTask extends ReadOnlyIntValue implements Producer {
    public final StateHolder2 owner;
    public final long rangeStart;
    public final long rangeEnd;
    public final FlowSource source;

    public PositionUpdateTask(StateHolder2 state, long rangeStart, long rangeEnd, FlowSource source) {
        super(0);
        this.owner = state;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.source = source;
    }

    /**
     * pending is cleared and the range stored before the callback runs, so the callback sees the
     * new range; with a null callback the state is still updated.
     */
    @Override
    public final Object invoke() {
        final StateHolder2 owner = this.owner;
        owner.getUpdateState().pending = false;
        owner.getUpdateState().rangeStart = rangeStart;
        owner.getUpdateState().rangeEnd = rangeEnd;
        final BodyLambda callback = source.callback.getValue();
        if (callback != null) callback.invoke(owner.getUpdateState());
        return Unit.INSTANCE;
    }

    // The owner and source types, declared here: the first-commit StateHolder2 is another class (a
    // text-layout cache), and no FlowSource is in the first commit. Both are shaped from invoke() only.

    /** The owner this task updates: it keeps one update state, the object the callback is given. */
    public static final class StateHolder2 {
        private final UpdateState updateState = new UpdateState();

        public UpdateState getUpdateState() {
            return updateState;
        }
    }

    /** The update state: whether an update is pending and the range last stored. */
    public static final class UpdateState {
        public boolean pending;
        public long rangeStart;
        public long rangeEnd;
    }

    /** The source whose callback state holds the current callback (null for none). */
    public static final class FlowSource {
        public final CallbackState callback = new CallbackState();
    }

    /** The state holding the current callback, read when the task runs. */
    public static final class CallbackState {
        private BodyLambda value;

        public BodyLambda getValue() {
            return value;
        }

        public void setValue(BodyLambda value) {
            this.value = value;
        }
    }
}

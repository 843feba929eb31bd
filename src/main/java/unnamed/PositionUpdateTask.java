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
}

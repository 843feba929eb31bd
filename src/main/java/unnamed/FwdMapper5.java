/*
 * A suspend lambda that never suspends: invoke builds a fresh copy bound to the given completion
 * through o, then runs that copy's invokeSuspend at once. invokeSuspend rethrows a failed result,
 * snaps the list state to the stored index and offset, and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The scroll block of LazyListState.scrollToItem(index, scrollOffset): { snapToItemIndexInternal(index,
 * scrollOffset) } run in the list state's scroll scope (ScrollInfoProvider.measure launches it through
 * LayoutInfoHolder.scroll). It does not suspend.
 */
public final class FwdMapper5 extends SuspendContinuationD implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LayoutInfoHolder state;
    public final int index;
    public final int scrollOffset;

    public FwdMapper5(LayoutInfoHolder state, int index, int scrollOffset, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new FwdMapper5(state, index, scrollOffset, completion);
    }

    @Override
    public Object invoke(Object scrollScope, Object completion) {
        // The scroll scope goes in as o's value, but the copy ignores it; only state, index and
        // scrollOffset carry over.
        return ((FwdMapper5) o((Continuation) completion, scrollScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        state.snapTo(index, scrollOffset);
        return Unit.INSTANCE;
    }
}

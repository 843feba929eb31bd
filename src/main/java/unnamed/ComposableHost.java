/*
 * Hosts composable content that depends on a scope value kept in state. create builds a fresh
 * ScopeCloser2 with its anchor and an uncompleted CompletableDeferred, then runs a
 * ProcessingAction under the SerialLock stateStream. renderContent reads state and renders content
 * with it, or renders nothing while state is null. Both render paths attach an ActionAdapter,
 * holding this host and the composable, to the update scope returned when the group ends.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class ComposableHost implements ContentFactory {
    public ComposableContent content;
    public SerialLock stateStream;
    public StateCell state;

    @Override
    public final Object create(TimeProvider anchor, SuspendContinuation continuation) {
        ScopeCloser2 holder = new ScopeCloser2();
        holder.anchor = anchor;
        holder.completion = CompletableDeferredKt.CompletableDeferred((Job) null);
        // The fence orders the writes to holder's fields before holder is handed to the action
        // that runs under the lock.
        VarHandle.storeStoreFence();
        SerialLock stream = this.stateStream;
        ProcessingAction action = new ProcessingAction(this, holder, null, 1);
        Object result = SerialLock.runLocked(stream, action, continuation);
        // The caller sees COROUTINE_SUSPENDED when the locked action suspends; any other outcome
        // is reported as the unit value, and the action's own result is dropped.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final void renderContent(Producer composable, UiComposer composer, int v) {
        composer.startGroup(723898654);
        // Bit 32 marks this host as changed, bit 16 as unchanged. Example: v = 2 with an unchanged
        // host gives 18, so (v2 & 19) equals 18 and the body may be skipped; a changed host gives
        // 34, masked to 2, so it runs.
        int v2 = v | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(v2 & 1, (v2 & 19) != 18)) {
            ScopeCloser2 value = (ScopeCloser2) this.state.getValue();
            // With no scope value yet, the group is closed early and a mode-0 adapter is attached;
            // nothing is rendered and the shared group end below is not reached.
            if (value == null) {
                ComposeNode updateScope = composer.endGroup();
                if (updateScope != null) {
                    ActionAdapter scopeUpdate = new ActionAdapter(0);
                    scopeUpdate.target = this;
                    scopeUpdate.context = composable;
                    VarHandle.storeStoreFence();
                    updateScope.applier = scopeUpdate;
                    return;
                }
                return;
            }
            this.content.render(value, value.anchor, composable, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after rendering or skipping; the update scope gets a mode-1 adapter instead.
        ComposeNode updateScope2 = composer.endGroup();
        if (updateScope2 != null) {
            ActionAdapter scopeUpdate2 = new ActionAdapter(1);
            scopeUpdate2.target = this;
            scopeUpdate2.context = composable;
            VarHandle.storeStoreFence();
            updateScope2.applier = scopeUpdate2;
        }
    }
}

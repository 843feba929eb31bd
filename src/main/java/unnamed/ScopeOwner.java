// Stand-in under one shortened name for two Compose library classes: the recompose-scope owner
// a ComposeNode (RecomposeScopeImpl) reports to, and the hoverable modifier node whose
// SuspendLaunchBlock emits hover enter/exit interactions to its interaction source (delegate).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ScopeOwner {
    /** The hover interaction in progress, null when none. */
    public ResumeLatch latch;
    /** The interaction source hover interactions go to, null when there is none. */
    public CoroutineDelegate delegate;
    private CoroutineScope scope;

    /** Modifier.Node.coroutineScope: made on first use, running on the main thread. */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    /** The composition stand-in schedules no recomposition, so an invalidation does nothing. */
    public InvalidateResult invalidateScope(ComposeNode node, Object instance) {
        return InvalidateResult.IGNORED;
    }

    public void onScopeReleased() {
    }

    /**
     * The suspend function DelegatingContinuation re-enters; its body is not part of the first
     * commit, so it finishes at once with Unit.
     */
    public static Object resume(ScopeOwner owner, Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public void onNodeChanged(ComposeNode node, Object instance) {
        // RecomposeScopeOwner.invalidate under the name a text field's value-change callback calls it by.
        invalidateScope(node, instance);
    }
}

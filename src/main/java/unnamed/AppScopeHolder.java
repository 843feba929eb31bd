/*
 * Process-wide singleton holding a MutableStateFlow that starts from a new RootState, and a
 * CoroutineScope. The scope is built in the static initializer by combining a job from
 * SupervisorJobs.create() with the default dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppScopeHolder {
    public static final AppScopeHolder INSTANCE = new AppScopeHolder();
    public static final MutableStateFlow state = ch2.p(new RootState(null, 3));
    public static final CoroutineScope scope;

    static {
        CompletableJob emptyHolder = SupervisorJobs.create();
        MainCoroutineDispatcher mainDispatcher = DispatchersMain.main;
        // The scope's context is the supervisor job folded with
        // DispatcherHolder.defaultDispatcher.
        scope = CommonUtils.scopeOf(CommonUtils.foldWith(emptyHolder, DispatcherHolder.defaultDispatcher));
    }
}

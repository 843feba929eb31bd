/*
 * Forwards both list callbacks by launching a KeyboardPermissionCoroutine in scope with the
 * IntStateAdapter-wrapped dispatcher and the callback, passing 1 as the last coroutine argument on
 * error and 0 on result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

public final class EventForwarder implements ListResultCallback {
    public CoroutineScope scope;
    public MutableIntStateHolder dispatcher;
    public LazyHolder2 callback;

    @Override
    public final void onError(String target) {
        CoroutineLauncher.launch(scope, null, new KeyboardPermissionCoroutine(IntStateAdapter.of(dispatcher), (o81) this.callback, null, 1), 3);
    }

    @Override
    public final void onResult(ArrayList target) {
        CoroutineLauncher.launch(scope, null, new KeyboardPermissionCoroutine(IntStateAdapter.of(dispatcher), (o81) this.callback, null, 0), 3);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Static helpers the shortened build merged under this name. */
public final class ActionRunner {
    private ActionRunner() {
    }

    /** kotlinx.coroutines' {@code CoroutineScope(context)}. */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}

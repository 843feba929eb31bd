// kotlinx.coroutines' coroutineScope under the name the code uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeLaunchers {
    private ScopeLaunchers() {
    }

    /** coroutineScope(block): a suspend function that runs block in a child scope and waits for its children. */
    @SuppressWarnings("unchecked")
    public static Object runScoped(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block,
                (Continuation<? super Object>) continuation);
    }
}

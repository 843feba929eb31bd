// kotlinx.coroutines' withContext under the name the code uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContextSwitch {
    private ContextSwitch() {
    }

    /** withContext(context, block): a suspend function that runs block in context and returns its result. */
    @SuppressWarnings("unchecked")
    public static Object runInContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block,
                (Continuation<? super Object>) continuation);
    }
}

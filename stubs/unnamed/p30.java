// Static library functions the shortened build merged under the short name p30 (kotlinx.coroutines and
// Compose helpers); each member says which function it is.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class p30 {
    private p30() {
    }

    /** kotlinx.coroutines' {@code launch$default}: bit 1 of defaults means the context was left out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job x(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Compose UI's {@code Modifier.drawBehind(onDraw)}: nothing is drawn here. */
    public static f61 l(f61 modifier, ak0 onDraw) {
        return modifier;
    }
}

package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Kotlin's COROUTINE_SUSPENDED marker under the name BufferedFlow reads it by (like CoroutineState). */
public final class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}

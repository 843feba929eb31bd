package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The marker a suspend function returns when it suspends, under the name the code reads it by. */
public final class CoroutineState {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}

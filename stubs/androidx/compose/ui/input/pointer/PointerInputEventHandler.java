// Stand-in for Compose UI's PointerInputEventHandler: the suspending block of Modifier.pointerInput, compiled as
// invoke(scope, continuation); it returns COROUTINE_SUSPENDED while it waits.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}

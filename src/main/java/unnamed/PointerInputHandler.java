/*
 * Pointer-input handler that passes its six stored fields to a new PointerEventState and runs it
 * through awaitPointerEventScope on the scope cast to NodeDelegate. A suspended call returns the
 * suspension marker unchanged; any other result is replaced by ph2.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
  public int pointerIndex;
  public int pointerCount;
  public StateHolder3 density;
  public en scrollState;
  public boolean consumed;
  public LazyHolder2 focusState;

  @Override
  public final Object invoke(PointerInputScope scope, Continuation continuation) {
    Object result = ((NodeDelegate)scope).awaitPointerEventScope(new PointerEventState(this.pointerIndex, this.pointerCount, this.density, this.scrollState, this.consumed, this.focusState, null), continuation);
    return result == CoroutineState.COROUTINE_SUSPENDED?result:ph2.a;
  }
}

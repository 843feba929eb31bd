/*
 * Routes key-up events (n) and key-down events (o0) to two optional handlers, each event wrapped
 * in a new KeyEventWrapper. With no handler set, the event is reported unhandled by returning
 * false.
 */
package unnamed;

import android.view.KeyEvent;

import java.lang.invoke.VarHandle;

public final class KeyEventListenerBase extends e61 implements bu0 {
    public ak0 keyDownHandler;
    public ak0 keyUpHandler;

    @Override
    public final boolean n(KeyEvent $this$onKeyUp_u2dZmokQxo) {
        ak0 transform = this.keyUpHandler;
        if (transform != null) {
            KeyEventWrapper wrapped = new KeyEventWrapper();
            // Each event is wrapped in a new KeyEventWrapper, and the handler's Boolean result is returned
            // unchanged.
            wrapped.nativeEvent = $this$onKeyUp_u2dZmokQxo;
            VarHandle.storeStoreFence();
            return ((Boolean) transform.i(wrapped)).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean o0(KeyEvent $this$onKeyDown_u2dZmokQxo) {
        ak0 transform = this.keyDownHandler;
        if (transform != null) {
            KeyEventWrapper wrapped = new KeyEventWrapper();
            wrapped.nativeEvent = $this$onKeyDown_u2dZmokQxo;
            VarHandle.storeStoreFence();
            // The handler must return a Boolean: any other type throws ClassCastException, and
            // null throws NullPointerException when unboxed.
            return ((Boolean) transform.i(wrapped)).booleanValue();
        }
        return false;
    }
}

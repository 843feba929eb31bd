package unnamed;

import android.content.Context;
import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

/**
 * A navigation key (back, home, app switch) pressed on one display: a down and an up event with
 * that display id, injected and waited for. Runs on CoverNavigator's executor, off the main
 * thread. Needs the INJECT_EVENTS permission the host holds.
 */
public final class KeyNavigationTask implements Runnable {
    public Context context;
    public int displayId;
    public int keyCode;

    @Override
    public void run() {
        InputManager input = context.getSystemService(InputManager.class);
        long now = SystemClock.uptimeMillis();
        if (!inject(input, now, KeyEvent.ACTION_DOWN) | !inject(input, now, KeyEvent.ACTION_UP)) {
            Log2.warn("Cover navigation key " + KeyEvent.keyCodeToString(keyCode) + " was not injected on display "
                    + displayId, null);
        }
    }

    private boolean inject(InputManager input, long downTime, int action) {
        KeyEvent event = new KeyEvent(downTime, SystemClock.uptimeMillis(), action, keyCode, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_VIRTUAL_HARD_KEY,
                InputDevice.SOURCE_KEYBOARD);
        event.setDisplayId(displayId);
        return input.injectInputEvent(event, InputManager.INJECT_INPUT_EVENT_MODE_WAIT_FOR_FINISH);
    }
}

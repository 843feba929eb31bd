// Stands in for Compose UI's KeyInputModifierNode (short name bu0): n = onKeyEvent, o0 = onPreKeyEvent.
package unnamed;

import android.view.KeyEvent;

public interface bu0 {
    /** onKeyEvent: true when the event was consumed. */
    boolean n(KeyEvent event);

    /** onPreKeyEvent: true when the event was consumed before its children saw it. */
    boolean o0(KeyEvent event);
}

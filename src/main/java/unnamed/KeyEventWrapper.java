/*
 * Wraps a KeyEvent so that equality goes through ActionConstants.areEqual on the wrapped events,
 * and the hash comes from the event itself.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public KeyEvent nativeEvent;


    public final boolean equals(Object obj) {
        KeyEvent keyEvent = this.nativeEvent;
        return (obj instanceof KeyEventWrapper) && ActionConstants.areEqual(keyEvent, ((KeyEventWrapper) obj).nativeEvent);
    }

    public final int hashCode() {
        // Throws NullPointerException while nativeEvent is unset.
        return this.nativeEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }
}

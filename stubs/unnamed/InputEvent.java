// Stand-in for the ImeAction a text field's IME action callback receives, as SettingsActions reads it: the
// action's int value (key), which the keyboard action runner handles. No part of this tree calls that callback.
package unnamed;

public final class InputEvent {
    public final int key;

    public InputEvent(int key) {
        this.key = key;
    }
}

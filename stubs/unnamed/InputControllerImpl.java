// Stand-in for Compose UI's DelegatingSoftwareKeyboardController: the keyboard controller that asks the text input
// service to show or hide the keyboard. There is no keyboard here; it keeps whether the keyboard was last asked to
// show.
package unnamed;

public final class InputControllerImpl implements MeasureSpecInfo {
    /** Whether the keyboard was last asked to show. */
    public boolean keyboardRequested;

    @Override
    public void show() {
        keyboardRequested = true;
    }

    @Override
    public void hide() {
        keyboardRequested = false;
    }
}

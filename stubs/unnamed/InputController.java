// Stand-in for Compose UI's SoftwareKeyboardController: shows and hides the on-screen keyboard for the focused
// text input. MeasureSpecInfo is the same interface under the name RenderState gives it.
package unnamed;

public interface InputController {
    void show();

    void hide();
}

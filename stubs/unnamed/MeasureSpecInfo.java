// Stand-in for Compose UI's SoftwareKeyboardController under the name RenderState gives it (see InputController);
// InputControllerImpl implements it, so one value fits both names.
package unnamed;

public interface MeasureSpecInfo extends InputController {
}

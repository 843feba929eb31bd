// Stands in for Compose UI's ImmHelper as the input service holds it: views is the holder of the host
// and target views the keyboard is shown for (typed loosely; the caller casts it).
package unnamed;

public final class KeyboardController {
    public Object views;
}

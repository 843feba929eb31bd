// Stand-in for a pointer-input configuration object (Compose UI) that PointerInputs holds as its default. No
// members are read.
package unnamed;

public final class InputConfig {
}

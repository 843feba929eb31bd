// Defaults of Compose UI's graphics layer scope: defaultValue is Size.Unspecified (both floats NaN), the size a layer
// has before it is measured.
package unnamed;

public final class LayerDefaults {
    public static final long defaultValue = 0x7fc000007fc00000L;

    private LayerDefaults() {
    }
}

// Compose material's LocalContentColor under the name the preview samples read it by: the colour content draws
// with, boxed as a ColorValue; Color.Black unless a parent provides another.
package unnamed;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final CompositionLocal COLOR = new CompositionLocal(() -> ColorValue.box(ColorValue.Black));
}

// Stands in for miuix's LocalColors (a CompositionLocal of the colour scheme), default ColorPalette.DEFAULT.
package unnamed;

public final class ColorPaletteLocals {
    private ColorPaletteLocals() {
    }

    public static final CompositionLocal LOCAL_COLORS = new CompositionLocal(() -> ColorPalette.DEFAULT);
}

// Stands in for miuix's LocalColors as the settings screen's overlay reads it: the composition local holding the
// colour scheme (Palette), a light one by default.
package unnamed;

public final class PaletteLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal(Palette::new);

    private PaletteLocals() {
    }
}

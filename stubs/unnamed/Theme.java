// Stands in for the theme object's colour-scheme accessor (MiuixTheme.colorScheme): the Scheme that SchemeLocal
// provides in the current composition (a light one by default).
package unnamed;

public final class Theme {
    private Theme() {
    }

    public static Scheme colors(UiComposer composer) {
        return (Scheme) composer.consume(SchemeLocal.local);
    }
}

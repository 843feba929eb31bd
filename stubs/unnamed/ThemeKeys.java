// Stands in for the CompositionLocal of the theme a segmented tab row reads its default colours from (MaterialTheme);
// nothing provides one here.
package unnamed;

public final class ThemeKeys {
    private ThemeKeys() {
    }

    public static final CompositionLocal LOCAL = new CompositionLocal(null);
}

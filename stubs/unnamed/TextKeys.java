// Stands in for the CompositionLocal that provides TextStyleDefaults' colours; when none is provided the default
// is black on transparent (Compose's packed Color longs: ARGB in the high 32 bits).
package unnamed;

public final class TextKeys {
    private TextKeys() {
    }

    private static final long BLACK = 0xFF000000L << 32;
    private static final long TRANSPARENT = 0L;

    public static final LocalKey KEY = new LocalKey(() -> new TextStyleProvider(BLACK, TRANSPARENT, BLACK));
}

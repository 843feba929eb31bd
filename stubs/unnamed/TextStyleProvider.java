// Stands in for the colour set a CompositionLocal (TextKeys.KEY) provides to TextStyleDefaults: a foreground and a
// background colour held as state (PackedValue, Compose's Color) and a default colour (packed colour long).
package unnamed;

public class TextStyleProvider {
    public final MutableState foregroundState;
    public final MutableState backgroundState;
    private final long defaultColor;

    public TextStyleProvider(long foreground, long background, long defaultColor) {
        this.foregroundState = new SnapshotMutableState(new PackedValue(foreground));
        this.backgroundState = new SnapshotMutableState(new PackedValue(background));
        this.defaultColor = defaultColor;
    }

    public long defaultColor() {
        return defaultColor;
    }
}

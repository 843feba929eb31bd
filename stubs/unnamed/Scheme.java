// Stands in for miuix's theme colour scheme (its Colors class) as ComposeUtils.kt reads it for the switch colours:
// colour getters (packed Compose colours, see ColorValue) and the state cells some colours are held in. The values
// are light-theme colours picked for the stand-in; nothing here draws.
package unnamed;

public final class Scheme {
    public final SnapshotMutableState mutedState = new SnapshotMutableState(ColorValue.box(0x4D3482FF));
    public final SnapshotMutableState trackState = new SnapshotMutableState(ColorValue.box(0xFFE6E6E6));
    public final SnapshotMutableState borderState = new SnapshotMutableState(ColorValue.box(0xFFFFFFFF));
    public final SnapshotMutableState iconState = new SnapshotMutableState(ColorValue.box(0xFFFFFFFF));
    public final SnapshotMutableState disabledState = new SnapshotMutableState(ColorValue.box(0xFFF2F2F2));

    public long primaryColor() {
        return ColorValue.fromArgb(0xFF3482FF);
    }

    public long onSurfaceColor() {
        return ColorValue.fromArgb(0xFF000000);
    }

    public long accentColor() {
        return ColorValue.fromArgb(0xFF3482FF);
    }

    public long surfaceVariantColor() {
        return ColorValue.fromArgb(0xFFF0F0F0);
    }

    public long outlineColor() {
        return ColorValue.fromArgb(0x1A000000);
    }

    /** Text colours the settings pages read as fields (Material-style names): primary and secondary text. */
    public final long onSurface = ColorValue.fromArgb(0xFF000000);
    public final long onSurfaceVariant = ColorValue.fromArgb(0xFF8C93B0);
}

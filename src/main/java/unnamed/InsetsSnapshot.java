package unnamed;

import java.util.Objects;

/**
 * The four window attributes the cover IME manages (WindowLayoutController): width, gravity,
 * cutout mode and the inset types the window fits.
 */
public final class InsetsSnapshot {
    public final int width;
    public final int gravity;
    public final int layoutInDisplayCutoutMode;
    public final int fitInsetsTypes;

    public InsetsSnapshot(int width, int gravity, int layoutInDisplayCutoutMode, int fitInsetsTypes) {
        this.width = width;
        this.gravity = gravity;
        this.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
        this.fitInsetsTypes = fitInsetsTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsSnapshot)) return false;
        InsetsSnapshot snapshot = (InsetsSnapshot) other;
        return width == snapshot.width && gravity == snapshot.gravity
                && layoutInDisplayCutoutMode == snapshot.layoutInDisplayCutoutMode
                && fitInsetsTypes == snapshot.fitInsetsTypes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, gravity, layoutInDisplayCutoutMode, fitInsetsTypes);
    }
}

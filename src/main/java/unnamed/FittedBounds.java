package unnamed;

import android.graphics.Rect;

/** A panel box fitted into the visible area: where it goes and how much it is scaled down. */
public final class FittedBounds {
    public final Rect bounds;
    public final float scale;

    public FittedBounds(Rect bounds, float scale) {
        this.bounds = bounds;
        this.scale = scale;
    }
}

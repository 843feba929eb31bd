package unnamed;

import android.graphics.Rect;

/**
 * Where a recents-to-app handoff lands on the cover display. NativeModule fills rotation, viewport
 * (the app area, 807 x 1392 at rotation 0, rotated) and insets (corner radii TL, TR, BR, BL in
 * display order); the recents crop hook records cropRect and includesSide from the first native
 * crop it sees.
 */
public final class CropGeometry {
    public int rotation;
    public Rect viewport;
    public int[] insets;
    public Rect cropRect;
    public boolean includesSide;
}

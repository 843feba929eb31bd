package unnamed;

import android.view.ViewGroup;

/**
 * The cover root a recents gesture hands its task to, published by NativeModule as the gesture
 * hooker's pending target. A revealing target (an ordinary app shown with recents crop or the
 * blur-fill surface) is cropped to the app area (ordinary), and its animation end is deferred
 * until the root's native destination is ready (deferEnd).
 */
public final class AnimationTarget {
    public final ViewGroup group;
    public final CropGeometry geometry;
    public final boolean ordinary;
    public final boolean deferEnd;

    public AnimationTarget(ViewGroup group, CropGeometry geometry, boolean reveal) {
        this.group = group;
        this.geometry = geometry;
        this.ordinary = reveal;
        this.deferEnd = reveal;
    }
}

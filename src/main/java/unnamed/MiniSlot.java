package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A native mini window placed in the widget slot of the cover column. bounds is the slot in dock
 * coordinates {left, top, right, bottom}; taskId stays -1 while the request waits for SystemUI to
 * report the started task. base is the root background the slot was cut from and clipped the
 * drawable that leaves the slot open.
 */
public final class MiniSlot {
    public final int[] bounds;
    public final int rotation;
    public final int displayId;
    public final int taskId;
    public final float cornerRadius;
    public Drawable base;
    public Drawable clipped;

    public MiniSlot(int[] bounds, int rotation, int displayId, int taskId, float cornerRadius) {
        this.bounds = bounds;
        this.rotation = rotation;
        this.displayId = displayId;
        this.taskId = taskId;
        this.cornerRadius = cornerRadius;
    }
}

package unnamed;

import android.graphics.Rect;

/**
 * One mini window request for the cover slot, from the fliphome's command until it leaves the
 * slot. handleCommand fills the request part (task, display, slot rectangle, freeform size and
 * scale); the enter animation hooks fill the shell's objects (task info, leash, corner controller),
 * the captured shadow call and the two enter flags.
 */
public final class MiniWindowSlot {
    public int taskId;
    public int displayId;
    /** Where the window is shown on the cover, in display pixels. */
    public Rect slotRect;
    /** The freeform window's unscaled width and height. */
    public int[] size;
    /** slotRect's width over size[0]. */
    public float scale;
    /** The window's native corner radius, read when it enters the slot. */
    public float radius;
    /** MiuiFreeformModeTaskInfo of the task. */
    public Object taskInfo;
    /** The task's SurfaceControl. */
    public Object leash;
    /** MultiTaskingCornerTipAndStrokeController of the enter animation. */
    public Object cornerController;
    /** The arguments of the shell's last setMiShadow helper call for the leash, replayed on restore. */
    public Object[] shadowArgs;
    /** The shell took the slot's scale (getMiniFreeformScale was answered). */
    public boolean enterAimable;
    /** The shell took the slot's bounds (getMovableBounds was answered). */
    public boolean enterSupported;
}

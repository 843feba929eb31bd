// Stand-in for the flip home's ClipAnimationHelper (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.gesture.util;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.android.systemui.shared.recents.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.recents.system.SyncRtSurfaceTransactionApplierCompat.SurfaceParams;

/** Clips a task's surface during a gesture: the surface is cropped and its corners rounded with the window's radius. */
public class ClipAnimationHelper {
    private final float mWindowCornerRadius;

    public ClipAnimationHelper(float windowCornerRadius) {
        mWindowCornerRadius = windowCornerRadius;
    }

    /** Guess: the name; the module finds this method by its shape (five arguments, SurfaceParams returned). */
    public SurfaceParams getSurfaceParams(RemoteAnimationTargetCompat target, float alpha, Matrix matrix, Rect crop,
            TransformParams params) {
        return new SurfaceParams(target.leash, alpha, matrix, crop, 0, true, mWindowCornerRadius,
                mWindowCornerRadius, mWindowCornerRadius, mWindowCornerRadius);
    }

    /** How far the clip has gone, from the task's window (0) to its full surface (1). */
    public static class TransformParams {
        private final float clipProgress;

        public TransformParams(float clipProgress) {
            this.clipProgress = clipProgress;
        }
    }
}

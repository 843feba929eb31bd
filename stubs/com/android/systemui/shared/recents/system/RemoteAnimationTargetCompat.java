// Stand-in for the flip home's RemoteAnimationTargetCompat (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shared.recents.system;

import android.graphics.Rect;

/** A task's surface handed to a remote animation. */
public class RemoteAnimationTargetCompat {
    public final int taskId;
    public final Rect sourceContainerBounds;
    public final SurfaceControlCompat leash;

    public RemoteAnimationTargetCompat(int taskId, Rect sourceContainerBounds, SurfaceControlCompat leash) {
        this.taskId = taskId;
        this.sourceContainerBounds = sourceContainerBounds;
        this.leash = leash;
    }
}

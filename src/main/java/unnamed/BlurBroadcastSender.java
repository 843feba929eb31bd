/*
 * Once a surface transaction commits, this listener sends a blur-fill request broadcast to the
 * system UI package. The request describes the controller's fill surface, overlay surface, bounds
 * and sequence numbers. If cross-window blur is off, it removes the fills instead. The controller,
 * capture surface and expected generation must be set before the listener is registered. The
 * callback reads and writes the controller's shared flags directly.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceControl;

public final class BlurBroadcastSender implements SurfaceControl.TransactionCommittedListener {
    public BlurFillController controller;
    public SurfaceControl captureSurface;
    public int expectedSequence;

    @Override public void onTransactionCommitted() {
        BlurFillController c = controller;
        // Stale callbacks send nothing: this covers a detached controller, a fill surface that was
        // replaced, or a generation that moved on after the listener was registered.
        if (!c.attached || c.fillSurface != captureSurface || c.generation != expectedSequence) return;
        // When cross-window blur is disabled, existing fills are removed and the change callback
        // runs instead of any broadcast.
        if (!c.windowManager.isCrossWindowBlurEnabled()) {
            c.removeAllFills();
            c.onChanged.run();
            return;
        }
        // fillPending is cleared before sending; hasFill is set only after the broadcast.
        c.fillPending = false;
        // The destination rect is the bounds size anchored at the origin, while the viewport
        // carries the bounds unchanged. For example, bounds (100,200)-(500,900) give a destination
        // of (0,0)-(400,700).
        Intent intent = new Intent("com.belvenix.module.BLUR_FILL_REQUEST")
                .setPackage("com.android.systemui")
                .putExtra("sequence", c.generation)
                .putExtra("display", c.displayId)
                .putExtra("rotation", c.rotation)
                .putExtra("destination", new Rect(0, 0, c.bounds.width(), c.bounds.height()))
                .putExtra("target", c.fillSurface)
                .putExtra("plane", c.overlaySurface)
                .putExtra("continuous_blur", c.continuousBlurLayer)
                .putExtra("viewport", c.bounds)
                .putExtra("first_radius", c.offsetX)
                .putExtra("last_radius", c.offsetY)
                .putExtra("pipeline", 10)
                .putExtra("user", android.os.Process.myUserHandle())
                .putExtra("retain", !c.retainFill)
                .putExtra("control_sequence", c.controlSequence);
        // The owner token goes in through a Bundle because Intent has no putExtra overload that
        // takes an IBinder.
        Bundle extras = new Bundle();
        extras.putBinder("owner", c.token);
        intent.putExtras(extras);
        // Only receivers holding the INJECT_EVENTS permission get the request.
        c.context.sendBroadcast(intent, "android.permission.INJECT_EVENTS");
        c.hasFill = true;
    }
}

package unnamed;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceControl;

/**
 * Sends the blur-fill request once the capture transaction has committed, or falls back when
 * cross-window blur is unavailable.
 */
public final class BlurBroadcastSender implements SurfaceControl.TransactionCommittedListener {
    public BlurFillController controller;
    public SurfaceControl captureSurface;
    public int expectedSequence;

    @Override public void onTransactionCommitted() {
        BlurFillController c = controller;
        // Drops stale callbacks: the controller must still be active, on the same capture surface,
        // with the same fill sequence.
        if (!c.active || c.captureSurface != captureSurface || c.fillSequence != expectedSequence) return;
        if (!c.windowManager.isCrossWindowBlurEnabled()) {
            c.runCleanups();
            c.fallbackFill.run();
            return;
        }
        // fillActive is cleared before sending; hasActiveFill is set only after the broadcast.
        c.fillActive = false;
        Intent intent = new Intent("com.belvenix.module.BLUR_FILL_REQUEST")
                .setPackage("com.android.systemui")
                .putExtra("sequence", c.fillSequence)
                .putExtra("display", c.displayId)
                .putExtra("rotation", c.rotation)
                .putExtra("destination", new Rect(0, 0, c.surfaceSize.width(), c.surfaceSize.height()))
                .putExtra("target", c.captureSurface)
                .putExtra("plane", c.blurSurface)
                .putExtra("continuous_blur", c.continuousBlurLayer)
                .putExtra("viewport", c.surfaceSize)
                .putExtra("first_radius", c.blurStartAlpha)
                .putExtra("last_radius", c.blurEndAlpha)
                .putExtra("pipeline", 10)
                .putExtra("user", android.os.Process.myUserHandle())
                .putExtra("retain", !c.retainMirrorBehindGroup)
                .putExtra("control_sequence", c.modeSequence);
        // Intent has no IBinder extra overload, so the owner token goes in through a Bundle.
        Bundle extras = new Bundle();
        extras.putBinder("owner", c.ownerToken);
        intent.putExtras(extras);
        // Only receivers holding INJECT_EVENTS can receive this broadcast.
        c.context.sendBroadcast(intent, "android.permission.INJECT_EVENTS");
        c.hasActiveFill = true;
    }
}

/*
 * Holds the surfaces of one blur-fill layer and tears them down. hide detaches and hides whichever
 * of the blur, mask, backdrop and root layers are still valid in one transaction, then calls
 * release. release frees each surface once and removes the layer from its owner's list. When
 * notifySystem is set, release also broadcasts a release request to the system UI package,
 * carrying this layer's sequence and the owner's token.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceControl;

public final class BlurFillLayer {

  public BlurFillController owner;

  public BlurFillRegion callbacks;

  public SurfaceControl maskLayer;

  public SurfaceControl overlayLayer;

  public SurfaceControl rootLayer;

  public SurfaceControl backdropLayer;

  public SurfaceControl blurLayer;

  public int sequence;

  public boolean notifySystem;

  public boolean released;

  public final void release() {
    BlurFillController ownerState = this.owner;
    // The released flag turns a second call into a no-op, so a surface is never released twice and
    // the owner's list is touched only once.
    if (!released) {
      released = true;
      ownerState.layers.remove(this);
      SurfaceControl overlay = overlayLayer;
      if (overlay != null) {
        overlay.release();
      }
      BlurFillRegion blurRegion = callbacks;
      if (blurRegion != null) {
        blurRegion.release();
      }
      SurfaceControl mask = maskLayer;
      if (mask != null) {
        mask.release();
      }
      // Backdrop, blur and root layers are released without null checks, so they must be set
      // before release runs. Overlay, callbacks and mask may be null.
      backdropLayer.release();
      blurLayer.release();
      rootLayer.release();
      if (notifySystem) {
        int sequence = this.sequence;
        // The request is marked release=true and identifies the layer by its sequence. Passing a
        // permission to sendBroadcast limits delivery to receivers that hold it.
        Intent action = new Intent("com.belvenix.module.BLUR_FILL_REQUEST").setPackage("com.android.systemui").putExtra("release", true).putExtra("sequence", sequence);
        Bundle extras = new Bundle();
        extras.putBinder("owner", ownerState.token);
        action.putExtras(extras);
        ownerState.context.sendBroadcast(action, "android.permission.INJECT_EVENTS");
      }
    }
  }

  public final void hide() {
    SurfaceControl rootLayer = this.rootLayer;
    SurfaceControl backgroundLayer = this.backdropLayer;
    SurfaceControl maskLayer = this.maskLayer;
    SurfaceControl blurLayer = this.blurLayer;
    // Reparenting each layer to null detaches it from the surface hierarchy. The validity checks
    // skip surfaces that are already gone, and mask may be absent.
    if (!released) {
      try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
        if (blurLayer.isValid()) {
          transaction.setVisibility(blurLayer, false).reparent(blurLayer, null);
        }
        if (maskLayer != null && maskLayer.isValid()) {
          transaction.setVisibility(maskLayer, false).reparent(maskLayer, null);
        }
        if (backgroundLayer.isValid()) {
          transaction.setVisibility(backgroundLayer, false).reparent(backgroundLayer, null);
        }
        if (rootLayer.isValid()) {
          transaction.setVisibility(rootLayer, false).reparent(rootLayer, null);
        }
        transaction.apply();
      } finally {
        // The finally block makes release run even if building or applying the transaction throws.
        release();
      }
    }
  }
}

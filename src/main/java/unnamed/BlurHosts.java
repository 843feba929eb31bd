package unnamed;

import android.view.SurfaceControl;

/**
 * The four layers BlurHelper.createBlurHosts builds below a window's parent surface for one
 * blur fill: the blur gate (blurLayer) and the app gate (secondaryLayer) directly under the
 * container, and one host inside each gate: the blur-fill host (fillSurface), where System UI
 * places the mirrored fill, and the app-restore host (overlaySurface).
 */
public final class BlurHosts {
    public final SurfaceControl blurLayer;
    public final SurfaceControl secondaryLayer;
    public final SurfaceControl fillSurface;
    public final SurfaceControl overlaySurface;

    public BlurHosts(SurfaceControl blurGate, SurfaceControl appGate, SurfaceControl blurHost, SurfaceControl appHost) {
        this.blurLayer = blurGate;
        this.secondaryLayer = appGate;
        this.fillSurface = blurHost;
        this.overlaySurface = appHost;
    }
}

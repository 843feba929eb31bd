// Stand-in for the flip home's SurfaceControlCompat (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shared.recents.system;

import android.view.SurfaceControl;

public class SurfaceControlCompat {
    final SurfaceControl mSurfaceControl;

    public SurfaceControlCompat(SurfaceControl surfaceControl) {
        mSurfaceControl = surfaceControl;
    }
}

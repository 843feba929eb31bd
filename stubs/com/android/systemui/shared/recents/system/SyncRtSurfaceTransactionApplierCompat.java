// Stand-in for the flip home's SyncRtSurfaceTransactionApplierCompat (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shared.recents.system;

import android.graphics.Matrix;
import android.graphics.Rect;

public class SyncRtSurfaceTransactionApplierCompat {
    /** What one frame of an animation sets on a surface. */
    public static class SurfaceParams {
        public final SurfaceControlCompat surface;
        public final float alpha;
        public final Matrix matrix;
        public final Rect windowCrop;
        public final int layer;
        public final boolean isShow;
        public final float radiusTL;
        public final float radiusTR;
        public final float radiusBR;
        public final float radiusBL;
        /** Guess: the types of these two; the module copies them from one params to another. */
        public boolean homeSurface;
        public boolean otherSurfaceInSplit;

        public SurfaceParams(SurfaceControlCompat surface, float alpha, Matrix matrix, Rect windowCrop, int layer,
                boolean isShow, float radiusTL, float radiusTR, float radiusBR, float radiusBL) {
            this.surface = surface;
            this.alpha = alpha;
            this.matrix = matrix;
            this.windowCrop = windowCrop;
            this.layer = layer;
            this.isShow = isShow;
            this.radiusTL = radiusTL;
            this.radiusTR = radiusTR;
            this.radiusBR = radiusBR;
            this.radiusBL = radiusBL;
        }
    }
}

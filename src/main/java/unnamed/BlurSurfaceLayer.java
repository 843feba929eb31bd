package unnamed;

import android.graphics.Rect;
import android.os.IBinder;
import android.os.UserHandle;
import android.view.SurfaceControl;

import java.lang.reflect.Method;
import java.util.Collections;

public final class BlurSurfaceLayer {
    public IBinder token;
    public SurfaceLayerHost host;
    public SurfaceControl blurSurface;
    public boolean isReleased;
    public SurfaceControl surface;
    public SurfaceControl backgroundSurface;
    public Rect fullRect;
    public Rect cropRect;
    public Rect cropRectAlt;
    public int xPx;
    public int yPx;
    public int widthPx;
    public int heightPx;
    public int widthOffset;
    public int heightOffset;
    public UserHandle user;
    public ViewStateHolder colorSpec;
    public ViewStateHolder colorSpecAlt;
    public boolean active;

    /**
     * Synchronized with isReleased, so release runs once; later calls return. The background
     * surface is optional, but the other two are required.
     */
    public final synchronized void release() {
        if (this.isReleased) {
            return;
        }
        this.isReleased = true;
        SurfaceControl backgroundSurface = this.backgroundSurface;
        if (backgroundSurface != null) {
            backgroundSurface.release();
        }
        this.blurSurface.release();
        this.surface.release();
    }

    /**
     * z chooses the cropped rect and the alternate colour spec and shows the blur surface; false
     * uses the full rect and hides the blur.
     */
    public final void applyTransaction(SurfaceControl.Transaction transaction, boolean z) {
        try {
            Rect crop;
            ViewStateHolder viewStateHolder;
            SurfaceControl surfaceControl = this.surface;
            SurfaceControl surfaceControl2 = this.blurSurface;
            if (z) {
                crop = this.cropRect;
            } else {
                crop = this.fullRect;
            }
            SurfaceControl surfaceControl3 = this.backgroundSurface;
            if (z) {
                viewStateHolder = this.colorSpecAlt;
            } else {
                viewStateHolder = this.colorSpec;
            }
            // The main and blur surfaces always get the same crop, so they stay aligned.
            SurfaceControl.Transaction transactionSetCrop = transaction.setCrop(surfaceControl, crop);
            transactionSetCrop.setCrop(surfaceControl2, crop);
            transactionSetCrop.setVisibility(surfaceControl2, z);
            // Only when a background surface exists does it get the crop and have the reflective
            // method applied, with the colour arrays, a list holding 0, and an empty list.
            if (surfaceControl3 != null) {
                transactionSetCrop.setCrop(surfaceControl3, crop);
                ((Method) viewStateHolder.primary).invoke(transactionSetCrop, surfaceControl3, (float[][]) viewStateHolder.secondary, Collections.singletonList(0), Collections.emptyList());
            }
        } catch (Throwable t) {
            // Any failure, including checked reflection exceptions, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

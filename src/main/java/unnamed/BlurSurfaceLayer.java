package unnamed;

import android.graphics.Rect;
import android.os.IBinder;
import android.os.UserHandle;
import android.view.SurfaceControl;

import java.lang.reflect.Method;
import java.util.Collections;

public final class BlurSurfaceLayer {
    public IBinder token;
    public Object host;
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
        if (this.surface == null) {
            releaseSession();
            return;
        }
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

    // A blur-fill session requested by a client (BlurFillControlReceiver kind 0): the client's
    // binder and sequences, the app task's leash (target), the display-space destination, the blur
    // plane, the viewport and its rotation, the two corner radii and the optional continuous-blur
    // layer. The surfaces were unparceled in this process, so release frees them.
    public IBinder owner;
    public int sequence;
    public int controlSequence;
    public boolean retain;
    public int displayId;
    public int rotation;
    public SurfaceControl target;
    public Rect destination;
    public SurfaceControl plane;
    public Rect viewport;
    public Rect rotatedViewport;
    public int firstRadius;
    public int lastRadius;
    public SurfaceControl continuousBlur;
    public ViewStateHolder viewportRegion;
    public ViewStateHolder destinationRegion;
    public BinderDeathRecipient2 deathRecipient;

    private void releaseSession() {
        SurfaceControl[] held = {continuousBlur, plane, target};
        for (SurfaceControl control : held) {
            if (control != null) {
                control.release();
            }
        }
    }

    /**
     * Rounds the app task's leash with the session's radii while corners are applied (the larger
     * of the two, as one radius covers all four corners), and squares it again otherwise.
     */
    public final void applyCorners(SurfaceControl.Transaction transaction, boolean applied) {
        if (target != null && target.isValid()) {
            transaction.setCornerRadius(target, applied ? Math.max(firstRadius, lastRadius) : 0f);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

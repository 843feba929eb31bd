package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.SurfaceControl;
import android.view.SurfaceControlViewHost;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * The windowless blur region of a blur fill: a SurfaceControlViewHost whose only view draws the
 * platform's background-blur drawable, placed under the fill surface and cropped to the visible
 * part of the host. Building it can fail on a platform without these hidden APIs; the failure is
 * kept for the controller to report. ready turns true once the region's first frame was
 * committed, and onChanged runs then.
 */
public final class BlurFillRegion {
    public final ViewGroup host;
    public SurfaceControlViewHost viewHost;
    public SurfaceControlViewHost.SurfacePackage surfacePackage;
    public Exception failure;
    public boolean ready;
    public boolean released;

    public BlurFillRegion(ViewGroup host, SurfaceControl parent, Rect crop, Runnable onChanged) {
        this.host = host;
        Context context = host.getContext();
        try {
            viewHost = new SurfaceControlViewHost(context, host.getDisplay(), (IBinder) null);
            View content = new View(context);
            viewHost.setView(content, host.getWidth(), host.getHeight());
            surfacePackage = viewHost.getSurfacePackage();
            // The blur drawable comes from the region's own view root, so it blurs what lies
            // behind the region's surface.
            Method getViewRootImpl = View.class.getDeclaredMethod("getViewRootImpl");
            getViewRootImpl.setAccessible(true);
            Object viewRoot = getViewRootImpl.invoke(content);
            Drawable blur = (Drawable) viewRoot.getClass().getMethod("createBackgroundBlurDrawable").invoke(viewRoot);
            blur.getClass().getMethod("setBlurRadius", int.class).invoke(blur, 110);
            content.setBackground(blur);
            content.getViewTreeObserver().registerFrameCommitCallback(() -> {
                if (!released) {
                    ready = true;
                    onChanged.run();
                }
            });
            try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
                SurfaceControl region = surfacePackage.getSurfaceControl();
                transaction.reparent(region, parent).setLayer(region, 1).setCrop(region, crop)
                        .setVisibility(region, false).apply();
            }
            content.invalidate();
        } catch (ReflectiveOperationException | RuntimeException e) {
            failure = e;
        }
    }

    /** Releases the view host; later calls do nothing. */
    public final void release() {
        if (released) return;
        released = true;
        if (surfacePackage != null) surfacePackage.release();
        if (viewHost != null) viewHost.release();
    }
}

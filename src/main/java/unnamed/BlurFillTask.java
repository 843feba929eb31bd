package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Trace;
import android.view.SurfaceControl;
import android.view.View;
import android.view.Window;

import com.belvenix.module.NativeModule;

/**
 * One runnable serves three jobs, chosen by mode. The five Object slots are cast differently in
 * each case, so callers must fill them in the order that case reads them.
 */
public final class BlurFillTask implements Runnable {
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;
  public final int mode;

  public BlurFillTask(int mode) {
    this.mode = mode;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        ColorToken color = (ColorToken) this.first;
        Density density = (Density) this.second;
        String text = (String) this.third;
        Constraints constraints = (Constraints) this.fourth;
        FontResolver resolver = (FontResolver) this.fifth;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
          Snapshot baseSnapshot = Snapshots.currentSnapshot();
          MutableSnapshot mutable;
          // Only a mutable snapshot can be branched. A read-only current snapshot throws before
          // any measurement starts.
          MutableSnapshot mutableBase = (baseSnapshot instanceof MutableSnapshot) ? (MutableSnapshot) baseSnapshot : null;
          if (mutableBase == null || (mutable = mutableBase.takeMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
          }
          try {
            // Measurement runs with the child snapshot current, so its state reads and writes land
            // there. The finally block puts the previous snapshot back even when measuring throws.
            Snapshot modifySnapshot = mutable.makeCurrent();
            try {
              ColorToken resolved = StyleResolver.resolve(color, density);
              EmptyList fileChange = EmptyList.INSTANCE;
              EmptyList lineChange = fileChange;
              TextMeasurement data = new TextMeasurement(text, resolved, fileChange, lineChange, resolver, constraints);
              // Both intrinsic widths are computed here only to run the measurement now; their
              // values are discarded.
              data.maxIntrinsicWidth();
              data.minIntrinsicWidth();
            } finally {
              Snapshot.restoreCurrent(modifySnapshot);
            }
          } catch (Throwable failure) {
            // The snapshot is only disposed here when the measurement failed
            mutable.dispose();
            throw failure;
          }
          // Changes reach the parent snapshot only after measurement has succeeded, and the apply
          // result is checked before the child is disposed.
          mutable.apply().check();
          mutable.dispose();
          return;
        } finally {
          Trace.endSection();
        }
      }
      case 1: {
        BlurFillController2 controller = (BlurFillController2) this.first;
        BlurSurfaceLayer surfaceLayer = (BlurSurfaceLayer) this.second;
        int taskId = ((ActivityManager.RunningTaskInfo) this.third).taskId;
        SurfaceControl mirrorSurface = (SurfaceControl) this.fourth;
        Rect mirrorBounds = (Rect) this.fifth;
        // Every captured value must still be the controller's current one, compared by reference.
        // If any has changed since this task was scheduled, the run is stale and does nothing.
        if (controller.session != surfaceLayer || controller.savedLayer != taskId || controller.mirror != mirrorSurface || controller.mirrorBounds != mirrorBounds) {
          return;
        }
        // Without blur, the mirror is removed and a false state is sent instead of applying
        // corners.
        if (!controller.isBlurAvailable()) {
          controller.removeMirror();
          controller.sendState(false, false);
          return;
        }
        // The mirror is marked active before corners are applied. A failure while applying removes
        // the mirror and reports a false state.
        controller.mirrorActive = true;
        try {
          boolean rounded = false;
          // Corners are rounded only while the layer is unreleased and a transition hook exists
          // and is active.
          if (!surfaceLayer.released && controller.transitionHook != null && controller.transitionHook.isActive()) {
            rounded = true;
          }
          controller.applyCorners(rounded, false);
        } catch (ReflectiveOperationException | RuntimeException failure) {
          controller.removeMirror();
          controller.sendState(false, false);
          NativeModule.warning("Could not restore settled blur-fill corners", failure);
          return;
        }
        controller.sendState(true, false);
        // The commit is logged only once the controller is ready.
        if (controller.ready) {
          NativeModule.info(new StringBuilder().append("Blur-fill committed task=").append(taskId).append(" sequence=").append(surfaceLayer.sequence).toString());
        }
        return;
      }
      default: {
        EdgeToEdge binder = (EdgeToEdge) this.first;
        SystemBarStyle statusBarScrim = (SystemBarStyle) this.second;
        SystemBarStyle navigationBarScrim = (SystemBarStyle) this.third;
        Activity activity = (BaseComposeActivity) this.fourth;
        View content = (View) this.fifth;
        Window window = activity.getWindow();
        // Each bar's detector is evaluated against the content's resources before setUp. The casts
        // require binder to be a DefaultEdgeToEdge and fourth a BaseComposeActivity.
        BodyLambda statusBarProvider = statusBarScrim.darkModeDetector;
        Resources resources = content.getResources();
        boolean statusBarContrast = ((Boolean) statusBarProvider.apply(resources)).booleanValue();
        BodyLambda navigationBarProvider = navigationBarScrim.darkModeDetector;
        Resources resources2 = content.getResources();
        boolean navigationBarContrast = ((Boolean) navigationBarProvider.apply(resources2)).booleanValue();
        ((DefaultEdgeToEdge) binder).setUp(statusBarScrim, navigationBarScrim, window, content, statusBarContrast, navigationBarContrast);
        return;
      }
    }
  }
}

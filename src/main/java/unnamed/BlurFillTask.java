/*
 * Runs blur-fill work for a controller, and also UI setup jobs, dispatching first on whether first
 * is set and then on mode. Controller mode 1 checks the display, keyguard, configuration and top
 * running task. It then reads that task's leash through reflective members on controller.lock and
 * hands it to mirrorApi.applyBlur. The completion callback it passes is another BlurFillTask in
 * captured mode 1. That callback later confirms the controller still holds the same session, task,
 * leash and bounds before marking the mirror active. Most failure paths call removeMirror and then
 * sendState(false, false).
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Trace;
import android.os.UserHandle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.SurfaceControl;
import android.view.View;
import android.view.Window;

import com.belvenix.module.NativeModule;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * Two families of jobs share this class; the fields a caller sets pick the family, and mode picks
 * the job within it. A caller that sets first gets runCaptured, any other gets the switch in run.
 * <p>
 * With first set:
 * One runnable serves three jobs, chosen by mode. The five Object slots are cast differently in
 * each case, so callers must fill them in the order that case reads them.
 * Mode 0 measures text in the background, mode 1 commits a settled blur-fill mirror, and any other
 * mode sets up the edge-to-edge system bars.
 * <p>
 * Without first:
 * Runnable whose mode picks the work. Mode 0 hides the layer while a notification shows on its
 * display, then refreshes. Mode 1 decides whether live blur-fill keeps running, starts again, or
 * is torn down. Any other mode only refreshes. controller must be set before run.
 */
public final class BlurFillTask implements Runnable {
  public Object first;
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;
  /**
   * Controller for the non-captured jobs only. Captured mode 1 takes its controller from first
   * instead.
   */
  public BlurFillController2 target;
  public final int mode;

  public BlurFillTask(int mode) {
    this.mode = mode;
  }

  @Override
  public final void run() {
    // Only the captured-slot jobs set first; the controller jobs never do.
    if (this.first != null) {
      runCaptured();
      return;
    }
    switch (mode) {
      case 0: {
        BlurFillController2 controller = this.target;
        BlurSurfaceLayer layer = controller.session;
        if (layer != null) {
          NotificationHook watcher = controller.notificationHook;
          if (watcher != null && watcher.isCovering(layer.target)) {
            try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
              // The isReleased check and applyCorners run under the layer's monitor, so they see
              // one consistent state. A released layer adds nothing, and the empty transaction is
              // still applied.
              synchronized (layer) {
                if (!layer.isReleased) {
                  layer.applyCorners(transaction, false);
                }
              }
              transaction.apply();
            } catch (RuntimeException ex) {
              controller.removeMirror();
              controller.sendState(false, false);
              NativeModule.warning("Could not restrict blur-fill for notifications", ex);
            }
          }
        }
        // A refresh is scheduled on every path through mode 0, whether or not the layer was
        // covered or the transaction failed.
        controller.scheduleRefresh();
        return;
      }
      case 1: {
        BlurFillController2 controller = this.target;
        BlurSurfaceLayer layer = controller.session;
        // Without an application context or a session there is nothing to check, so this returns
        // without tearing anything down.
        if (controller.application == null || layer == null) {
          return;
        }
        if (!controller.isBlurAvailable()) {
          controller.removeMirror();
          controller.sendState(false, false);
          return;
        }
        ModuleConfig config = NativeModule.config();
        // If the target, the plane or a present continuous-blur surface is invalid, the whole
        // session is ended at the bottom rather than only the mirror.
        if (layer.target.isValid() && layer.plane.isValid()) {
          SurfaceControl overlay = layer.continuousBlur;
          if (overlay == null || overlay.isValid()) {
            if (!config.enabled || config.background != CoverBackground.BLUR_FILL) {
              controller.removeMirror();
              controller.sendState(false, false);
              return;
            }
            try {
              Display display = controller.application.getSystemService(DisplayManager.class)
                  .getDisplay(layer.displayId);
              DisplayMetrics metrics = new DisplayMetrics();
              // A null display leaves the metrics zeroed, but the first condition below rejects it
              // before they are used.
              if (display != null) {
                display.getRealMetrics(metrics);
              }
              // The mirror is dropped when the display is not on, has rotated since the layer was
              // built, or is not cover-sized. It is also dropped when the keyguard is locked or no
              // lock object is present.
              if (display == null || display.getState() != Display.STATE_ON
                  || display.getRotation() != layer.rotation
                  || !DisplayUtils2.isCoverSize(metrics.widthPixels, metrics.heightPixels)
                  || controller.application.getSystemService(KeyguardManager.class).isKeyguardLocked()
                  || controller.lock == null) {
                controller.removeMirror();
                controller.sendState(false, false);
                return;
              }
              if (layer.retain) {
                // Stay on the current task only while its leash is still the one being sampled.
                controller.updateCorners(false, false);
                Object task;
                // The task map is read under the monitor of the lock object fetched by reflection.
                // savedLayer is the id of the task last mirrored.
                synchronized (controller.lockField.get(controller.lock)) {
                  task = ((SparseArray) controller.tasksField.get(controller.lock))
                      .get(controller.savedLayer);
                }
                SurfaceControl leash = null;
                if (task != null) {
                  leash = (SurfaceControl) controller.leashMethod.invoke(task);
                }
                SurfaceControl current = controller.mirror;
                // Returning here keeps the existing mirror untouched. Any mismatch falls through
                // to removal.
                if (current != null && current.isValid() && leash != null
                    && BlurHelper.isSameSurface(leash, controller.mirror)) {
                  return;
                }
                controller.removeMirror();
                controller.sendState(false, false);
                return;
              }
              BlurFillShell gate = controller.transitionHook;
              // A transition hook with a target gates the rebuild, and the rebuild is allowed only
              // while the hook reports idle.
              boolean gated = gate != null && controller.transitionHook.target != null;
              boolean allowed = gated && controller.transitionHook.isIdle();
              // While a transition is busy and a mirror already exists, the mirror is kept with
              // corners off. It is dropped only if its surface became invalid, which assumes
              // mirror is non-null whenever savedLayer is non-negative.
              if (gated && !allowed && controller.savedLayer >= 0) {
                controller.updateCorners(false, false);
                if (!controller.mirror.isValid()) {
                  controller.removeMirror();
                  controller.sendState(false, false);
                }
                return;
              }
              List<ActivityManager.RunningTaskInfo> runningTasks = controller.application
                  .getSystemService(ActivityManager.class).getRunningTasks(1);
              // getRunningTasks(1) returns at most the top task, and an empty list is treated as
              // no task.
              ActivityManager.RunningTaskInfo info = runningTasks.isEmpty() ? null : runningTasks.get(0);
              // Only a visible fullscreen standard task of the layer's user on this display is sampled;
              // each user owns a range of 100000 uids.
              if (info == null || !info.isVisible()
                  || controller.displayIdField.getInt(info) != layer.displayId
                  || !UserHandle.getUserHandleForUid(controller.userIdField.getInt(info) * 100000)
                      .equals(layer.user)
                  || ((Integer) controller.windowingModeMethod.invoke(info)).intValue() != 1
                  || ((Integer) controller.activityTypeMethod.invoke(info)).intValue() != 1) {
                controller.removeMirror();
                controller.sendState(false, false);
                return;
              }
              Object task;
              synchronized (controller.lockField.get(controller.lock)) {
                task = ((SparseArray) controller.tasksField.get(controller.lock))
                    .get(info.taskId);
              }
              SurfaceControl leash;
              if (task == null) {
                leash = null;
              } else {
                leash = (SurfaceControl) controller.leashMethod.invoke(task);
              }
              // Bounds come reflectively from the task's configuration, then its window
              // configuration. They are then rotated into source by the layer's rotation.
              Rect bounds = (Rect) controller.boundsMethod.invoke(
                  controller.windowConfigurationField.get(controller.configurationField.get(info)));
              Rect source = ActionConstants.rotateRect(layer.rotation, bounds);
              if (leash == null || !leash.isValid() || source.isEmpty()) {
                controller.removeMirror();
                controller.sendState(false, false);
                return;
              }
              // savedSequence holds the last task id seen under a gate. A new task bumps the
              // hook's sequence and rechecks idleness. If a mirror exists and the hook is busy,
              // the old mirror stays, with corners off.
              if (gated) {
                int lastTaskId = controller.savedSequence;
                int taskId = info.taskId;
                if (lastTaskId != taskId) {
                  controller.savedSequence = taskId;
                  controller.transitionHook.sequence.incrementAndGet();
                  allowed = controller.transitionHook.isIdle();
                  if (controller.savedLayer >= 0 && !allowed) {
                    controller.updateCorners(false, false);
                    return;
                  }
                }
              }
              // Same task, equal bounds and the same leash surface means nothing needs rebuilding.
              // Corners are rounded only when the gate allowed it and the completion callback has
              // already set mirrorActive.
              if (controller.savedLayer == info.taskId && source.equals(controller.mirrorBounds)
                  && BlurHelper.isSameSurface(leash, controller.mirror)) {
                controller.updateCorners(allowed && controller.mirrorActive, false);
                return;
              }
              // Corners go square before the rebuild, and mirrorActive is cleared below until the
              // new callback fires.
              controller.updateCorners(false, false);
              Rect displayBounds = layer.viewport;
              Rect offsetSource = new Rect(source);
              // offsetSource is source shifted by the task bounds' top-left relative to the
              // viewport. For example, bounds at (0,100) and a viewport at (0,40) move it down 60.
              offsetSource.offset(bounds.left - displayBounds.left, bounds.top - displayBounds.top);
              BlurHelper renderer = controller.mirrorApi;
              SurfaceControl surface = layer.target;
              SurfaceControl blurSurface = layer.plane;
              Rect destination = layer.destination;
              Rect clip = layer.destination;
              int width = layer.firstRadius;
              int height = layer.lastRadius;
              boolean landscape = RotationUtils.isLandscape(layer.rotation);
              Executor2 onFrame = new Executor2(0);
              onFrame.target = controller;
              // The completion task captures the exact objects stored just below. runCaptured
              // compares them by identity, so a later rebuild that replaces any of them turns this
              // callback into a no-op.
              BlurFillTask onStart = new BlurFillTask(1);
              onStart.first = controller;
              onStart.second = layer;
              onStart.third = info;
              onStart.fourth = leash;
              onStart.fifth = source;
              renderer.applyBlur(surface, blurSurface, leash, source, destination, clip, offsetSource,
                  width, height, landscape, onFrame, onStart);
              controller.savedLayer = info.taskId;
              controller.mirror = leash;
              controller.mirrorBounds = source;
              controller.extensionShown = false;
              controller.mirrorActive = false;
              NativeModule.info("Blur-fill task=" + info.taskId
                  + " source=" + source + " destination=" + layer.destination
                  + " GPU-live=true");
              return;
            } catch (ReflectiveOperationException | RuntimeException ex) {
              controller.removeMirror();
              controller.sendState(false, false);
              NativeModule.warning("Live blur-fill unavailable; no replacement fill", ex);
              return;
            }
          }
        }
        // Reached only when the target, the plane or a present continuous-blur surface is invalid.
        controller.endSession();
        return;
      }
      default:
        this.target.scheduleRefresh();
        return;
    }
  }

  public final void runCaptured() {
    switch (this.mode) {
      // Measures text in a child mutable snapshot so that state reads during measurement happen in
      // isolation, and only changes that apply cleanly reach the parent.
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
          MutableSnapshot mutableBase = (baseSnapshot instanceof MutableSnapshot) ? (MutableSnapshot) baseSnapshot : null;
          // Measurement needs a writable child of the current snapshot, so a read-only current
          // snapshot throws.
          if (mutableBase == null || (mutable = mutableBase.takeMutableSnapshot(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
          }
          try {
            // makeCurrent returns the previously current snapshot, which the finally block
            // restores even if measuring throws.
            Snapshot modifySnapshot = mutable.makeCurrent();
            try {
              ColorToken resolved = StyleResolver.resolve(color, density);
              EmptyList fileChange = EmptyList.INSTANCE;
              EmptyList lineChange = fileChange;
              TextMeasurement data = new TextMeasurement(text, resolved, fileChange, lineChange, resolver, constraints);
              // Requesting both intrinsic widths forces the measurement work. The results are not
              // kept.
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
          try {
            // check throws if apply failed, and the snapshot is disposed either way.
            mutable.apply().check();
          } finally {
            mutable.dispose();
          }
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
        // Every captured value is compared by identity. If the controller has moved to another
        // session, task, leash or bounds object, this callback is stale and does nothing.
        if (controller.session != surfaceLayer || controller.savedLayer != taskId || controller.mirror != mirrorSurface || controller.mirrorBounds != mirrorBounds) {
          return;
        }
        if (!controller.isBlurAvailable()) {
          controller.removeMirror();
          controller.sendState(false, false);
          return;
        }
        // mirrorActive is set before the corners are updated, so a later refresh's same-task
        // branch may round them.
        controller.mirrorActive = true;
        try {
          boolean rounded = false;
          // Corners are rounded only for a layer that has not been released while the transition
          // hook is active.
          if (!surfaceLayer.isReleased && controller.transitionHook != null && controller.transitionHook.isActive()) {
            rounded = true;
          }
          // updateCorners may throw ReflectiveOperationException without declaring it (surface reflection).
          if (false) {
            throw (ReflectiveOperationException) null;
          }
          controller.updateCorners(rounded, false);
        } catch (ReflectiveOperationException | RuntimeException failure) {
          controller.removeMirror();
          controller.sendState(false, false);
          NativeModule.warning("Could not restore settled blur-fill corners", failure);
          return;
        }
        // Reaching here means the mirror is committed, so the active state is reported. Logging
        // happens only once the controller is ready.
        controller.sendState(true, false);
        if (controller.ready) {
          NativeModule.info(new StringBuilder().append("Blur-fill committed task=").append(taskId).append(" sequence=").append(surfaceLayer.sequence).toString());
        }
        return;
      }
      default: {
        ScrimMarker binder = (ScrimMarker) this.first;
        ScrimParams statusBarScrim = (ScrimParams) this.second;
        ScrimParams navigationBarScrim = (ScrimParams) this.third;
        Activity activity = (BaseComposeActivity) this.fourth;
        View content = (View) this.fifth;
        Window window = activity.getWindow();
        // Each bar's detector is evaluated against the content's resources before setUp. The casts
        // require binder to be a ScrimController and fourth a BaseComposeActivity.
        Function1 statusBarProvider = statusBarScrim.trace;
        Resources resources = content.getResources();
        boolean statusBarContrast = ((Boolean) statusBarProvider.invoke(resources)).booleanValue();
        Function1 navigationBarProvider = navigationBarScrim.trace;
        Resources resources2 = content.getResources();
        boolean navigationBarContrast = ((Boolean) navigationBarProvider.invoke(resources2)).booleanValue();
        ((ScrimController) binder).setUp(statusBarScrim, navigationBarScrim, window, content, statusBarContrast, navigationBarContrast);
        return;
      }
    }
  }
}

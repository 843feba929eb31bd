/*
 * Xposed hooker whose kind, fixed at construction, selects one interception routine; all routines
 * share the mutable CoverImeHook in hookState. Most routines act only when the hooked object is
 * the service, dialog, view or window manager recorded there, or a display matching the service's,
 * and otherwise just proceed. Some let the call run and then rewrite its result or an out argument
 * (display metrics, window metrics, computed insets). Others change arguments or hook state before
 * proceeding, and one returns a width without calling the original. Changes are pushed out through
 * scheduleRefresh or scheduleRelayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.util.Objects;

public final class DisplayHookInterceptor implements XposedInterface.Hooker {
  /**
   * Shared state that must be set before intercept runs, since every routine reads it.
   */
  public CoverImeHook hookState;
  /**
   * Selects the routine in intercept: 0 and 6 adjust display metrics, 1 checks IME insets, 2 to 4
   * update hook state around service calls, 5 overrides a width, 7 rewrites dialog layout params,
   * 8 rewrites window metrics, and any other value strips cutout insets for the view.
   */
  public final int kind;

  public DisplayHookInterceptor(int kind) {
    this.kind = kind;
  }

  // True on the main thread when the hooked display is the one the IME service runs on
  private boolean shouldSpoofDisplayMetrics(XposedInterface.Chain chain) {
    // Metrics queried while hookState.applying is set are left unchanged, as are those queried
    // before the service, fitted state and cover metrics are all known.
    if (Looper.myLooper() != Looper.getMainLooper()
        || hookState.applying
        || hookState.service == null
        || hookState.fittedState == null
        || hookState.coverMetrics == null) {
      return false;
    }
    Display hooked = (Display) chain.getThisObject();
    Context context = hookState.service;
    Display display = null;
    // Context.getDisplay throws UnsupportedOperationException for a context not tied to a display;
    // display then stays null and the check answers false.
    try {
      display = context.getDisplay();
    } catch (UnsupportedOperationException e) {
    }
    return display != null && hooked.getDisplayId() == display.getDisplayId();
  }

@Override public final Object intercept(XposedInterface.Chain chain) {
  switch (kind) {
case 0 -> {
      // The original call fills the DisplayMetrics passed as argument 0; only afterwards is it
      // rescaled to the cover metrics, using the service's font scale, or 1.0 when the
      // configuration is missing.
      Object result = chain.proceed();
      if (!shouldSpoofDisplayMetrics(chain)) {
        return result;
      }
      Configuration configuration = hookState.service.getResources().getConfiguration();
      CoverDensity.applyDisplayScale(
          (DisplayMetrics) chain.getArg(0),
          hookState.coverMetrics,
          hookState.fittedState,
          configuration != null ? configuration.fontScale : 1.0f);
      return result;
    }
case 1 -> {
      Object result = chain.proceed();
      // Runs after the service has computed its insets. For the wide layout only, it checks
      // whether the keyboard's visible and touchable area stays clear of the hole described by the
      // fitted state.
      if (chain.getThisObject() != hookState.service) {
        return result;
      }
      // Without a fitted state, a relayout is scheduled and the insets are left as computed.
      if (hookState.fittedState == null) {
        hookState.scheduleRelayout();
        return result;
      }

      InputMethodService.Insets insets = (InputMethodService.Insets) chain.getArg(0);
      if (hookState.fittedState == null) {
        return result;
      }
      if (!hookState.wide || hookState.sideOnly) {
        return result;
      }
      // The check is skipped while a tracked window and view have a requested state not yet
      // applied. It is also skipped while the view is unattached, not laid out, waiting for layout
      // or still before settleDeadline.
      if (hookState.hookState.tracking
          && hookState.hookState.trackedWindow != null
          && hookState.hookState.trackedView != null
          && !Objects.equals(hookState.hookState.appliedState, hookState.hookState.requestedState)) {
        return result;
      }
      if (!hookState.view.isAttachedToWindow()
          || !hookState.view.isLaidOut()
          || hookState.view.isLayoutRequested()) {
        return result;
      }
      if (SystemClock.uptimeMillis() < hookState.settleDeadline) {
        return result;
      }

      int[] location = new int[2];
      hookState.view.getLocationOnScreen(location);
      Rect frame =
          new Rect(
              location[0],
              location[1],
              location[0] + hookState.view.getWidth(),
              location[1] + hookState.view.getHeight());
      ConfigState state = hookState.fittedState;
      // The expected width is the fitted width minus the left and right insets, e.g. 1080 - 40 -
      // 40 = 1000. The check applies only when the view is at least that wide and is either
      // shorter than the fitted height or has a visible top inset.
      int expectedWidth = state.width - state.insetLeft - state.insetRight;
      int expectedMaxHeight = state.height;
      if (frame.width() >= expectedWidth
          && (frame.height() < expectedMaxHeight || insets.visibleTopInsets > 0)) {
        // The hole loses 20 pixels at its bottom but never ends above its top. intersect then
        // clips it to the frame; with no overlap there is nothing to check, so the retry count
        // resets.
        Rect expectedHole =
            new Rect(
                state.holeLeft,
                state.holeTop,
                state.holeRight,
                Math.max(state.holeTop, state.holeBottom - 20));
        if (expectedHole.isEmpty() || !expectedHole.intersect(frame)) {
          hookState.retryCount = 0;
          return result;
        }
        // Moved into the frame's own coordinates so it can be compared with the inset values.
        expectedHole.offset(-frame.left, -frame.top);

        // The hole must lie above the visible insets and outside the touchable area
        boolean touchMismatch = true;
        // If the visible area starts above the hole's bottom, the mismatch stands. Otherwise
        // content mode needs the content top at or below the hole's bottom, visible mode passes,
        // and region mode passes only when quickReject rules out any overlap with the hole.
        if (insets.visibleTopInsets >= expectedHole.bottom) {
          touchMismatch =
              switch (insets.touchableInsets) {
                case InputMethodService.Insets.TOUCHABLE_INSETS_CONTENT ->
                    insets.contentTopInsets < expectedHole.bottom;
                case InputMethodService.Insets.TOUCHABLE_INSETS_VISIBLE -> false;
                case InputMethodService.Insets.TOUCHABLE_INSETS_REGION ->
                    !insets.touchableRegion.quickReject(expectedHole);
                default -> true;
              };
        }
        // The first mismatch is only counted; a second in a row acts on it and resets the count.
        if (touchMismatch) {
          hookState.retryCount++;
          if (hookState.retryCount < 2) {
            return result;
          }
          hookState.retryCount = 0;
          if (hookState.adapter == null) {
            // keyboardHeight is the part of the frame below the visible top inset, and maxHeight
            // is the fitted height left below the hole.
            int keyboardHeight = frame.bottom - (frame.top + insets.visibleTopInsets);
            int maxHeight = hookState.fittedState.height - hookState.fittedState.holeBottom;
            // Auto-fit is tried only without an adapter and only when the keyboard is too tall. It
            // runs on the first attempt, or on a second attempt if the previous one shrank the
            // keyboard by at least 16 pixels; widthAdjust holds the height seen at that previous
            // attempt.
            if (keyboardHeight > maxHeight
                && (hookState.heightAdjust == 0
                    || (hookState.heightAdjust == 1 && hookState.widthAdjust - keyboardHeight >= 16))) {
              int base = CoverInputMethodConfig.fromPreferences(hookState.prefs).wideScale;
              // A saved positive offset replaces the configured wide scale as the starting point.
              int current = hookState.savedOffset > 0 ? hookState.savedOffset : base;

              int target = 0;
              if (current > 48 && keyboardHeight > maxHeight && maxHeight > 8) {
                // The scale shrinks in proportion to the room left, keeping an 8-pixel margin, by
                // at least 2 and never below 48. For example, current 100, keyboard 500 and budget
                // 408 give floor(400 * 100 / 500) = 80; a result not below current means no
                // change.
                target = Math.max(48, Math.min(current - 2, (int) Math.floor((float) ((maxHeight - 8) * current) / keyboardHeight)));
                if (target >= current) {
                  target = 0;
                }
              }
              // The new scale is saved, per component as {base, target} when a component name
              // exists, then logged and applied through a refresh.
              if (target > 0) {
                hookState.widthAdjust = keyboardHeight;
                hookState.savedOffset = target;
                hookState.heightAdjust++;
                if (hookState.componentName != null) {
                  hookState.savedOffsets.put(hookState.componentName, new int[] {base, target});
                }
                NativeModule.info(
                    "Cover IME auto-fit wide: service=" + hookState.componentName +
                        " height=" + keyboardHeight +
                        " budget=" + maxHeight +
                        " scale=" + current + "->" + target);
                hookState.scheduleRefresh();
                return result;
              }
            }
          }
          // Otherwise the service falls back to side mode: its saved scale is dropped, sideOnly is
          // set, gboardRule's config is cleared and a refresh is scheduled.
          if (hookState.componentName != null) {
            hookState.savedOffsets.remove(hookState.componentName);
          }
          hookState.savedOffset = 0;
          hookState.sideOnly = true;
          if (hookState.gboardRule != null) {
            hookState.gboardRule.config = null;
          }
          NativeModule.info(
              "Cover IME fallback to side: service=" + hookState.componentName +
                  " frame=" + frame +
                  " visibleTop=" + insets.visibleTopInsets +
                  " contentTop=" + insets.contentTopInsets +
                  " touch=" + insets.touchableInsets +
                  " holeBottom=" + hookState.fittedState.holeBottom);
          hookState.scheduleRefresh();
          return result;
        }
      }
      // A layout that matches, or that falls outside the check, clears the retry count.
      hookState.retryCount = 0;
      return result;
    }
case 2 -> {
      // applyCover(false, false) runs before the original call on the service, and a refresh is
      // scheduled after it.
      if (hookState.service == chain.getThisObject()) {
        hookState.applyCover(false, false);
      }
      Object result = chain.proceed();
      if (hookState.service == chain.getThisObject()) {
        hookState.scheduleRefresh();
      }
      return result;
    }
case 3 -> {
      if (hookState.service == chain.getThisObject()) {
        // Before the original runs, the forced-refresh flag, the retry count and any queued
        // relayout are cleared.
        hookState.forceRefresh = false;
        hookState.retryCount = 0;
        hookState.handler.removeCallbacks(hookState.relayoutTask);
      }
      return chain.proceed();
    }
case 4 -> {
      if (hookState.service == chain.getThisObject()) {
        // Stops the session only for the service. Queued tasks, saved offsets, tracked window
        // state and the adapter's cache are cleared whatever object was hooked.
        hookState.stopSession(hookState.service, true);
      }
      hookState.handler.removeCallbacks(hookState.applyRunnable);
      hookState.handler.removeCallbacks(hookState.insetsTask);
      hookState.savedOffsets.clear();
      hookState.hookState.trackedWindow = null;
      hookState.hookState.trackedView = null;
      hookState.hookState.requestedState = null;
      hookState.hookState.appliedState = null;
      hookState.hookState.pendingState = null;
      hookState.hookState.lastState = null;
      if (hookState.adapter != null) {
        hookState.adapter.cachedSize = null;
        hookState.adapter.needsRebuild = false;
      }
      return chain.proceed();
    }
case 5 -> {
      if (hookState.service == chain.getThisObject()
          && hookState.fittedState != null) {
        // The original is bypassed: wide mode returns the fitted width minus both side insets, and
        // side mode returns the fitted state's sideWidth().
        return hookState.wide
            ? hookState.fittedState.width
                - hookState.fittedState.insetLeft
                - hookState.fittedState.insetRight
            : hookState.fittedState.sideWidth();
      }
      return chain.proceed();
    }
case 6 -> {
      Object result = chain.proceed();
      if (!shouldSpoofDisplayMetrics(chain)) {
        return result;
      }
      Configuration configuration = hookState.service.getResources().getConfiguration();
      DisplayMetrics metrics = (DisplayMetrics) chain.getArg(0);
      float fontScale = configuration == null ? 1.0f : configuration.fontScale;
      // Only portrait metrics with a positive size no taller than the fitted height get the cover
      // density. For example, 320 dpi gives density 2.0 and, at font scale 1.15, a scaled density
      // of 2.3.
      if (metrics != null && hookState.coverMetrics != null && hookState.fittedState != null
          && metrics.widthPixels > 0
          && metrics.heightPixels > 0
          && metrics.widthPixels < metrics.heightPixels
          && metrics.heightPixels <= hookState.fittedState.height) {
        metrics.densityDpi = hookState.coverMetrics.densityDpi;
        metrics.density = metrics.densityDpi / 160.0f;
        metrics.scaledDensity = metrics.density * (fontScale > 0.0f ? fontScale : 1.0f);
      }
      return result;
    }
case 7 -> {
      // Rewrites the window layout params of hookState.dialog only while a target layout exists
      // and the controller's updatingWindow flag is clear.
      if (chain.getThisObject() != hookState.dialog
          || hookState.fittedState == null) {
        return chain.proceed();
      }
      WindowLayoutController controller = hookState.windowLayout;
      if (controller.updatingWindow || controller.target == null) {
        return chain.proceed();
      }
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) chain.getArg(0);
      if (params == null) {
        return chain.proceed();
      }
      // The params are merged into a snapshot. If that snapshot is no longer a bottom overlay, the
      // target is dropped, a refresh is scheduled and the params pass unchanged.
      InsetsSnapshot full = controller.mergeLayoutParams(params);
      if (!WindowLayoutController.isBottomOverlayLayout(params, full)) {
        controller.target = null;
        controller.savedAttributes = null;
        hookState.scheduleRefresh();
        return chain.proceed();
      }
      controller.savedAttributes = full;
      // Fit types come from the merged params without displayCutout, and the target is rebuilt
      // only when they differ. Its width, gravity, cutout mode and fit types then overwrite the
      // params.
      int fitTypes = full.fitInsetsTypes & ~WindowInsets.Type.displayCutout();
      InsetsSnapshot target = (InsetsSnapshot) controller.target;
      if (fitTypes != target.fitInsetsTypes) {
        controller.target = new InsetsSnapshot(
            target.width,
            target.gravity,
            target.layoutInDisplayCutoutMode,
            fitTypes);
      }
      target = (InsetsSnapshot) controller.target;
      params.width = target.width;
      params.gravity = target.gravity;
      params.layoutInDisplayCutoutMode = target.layoutInDisplayCutoutMode;
      params.setFitInsetsTypes(target.fitInsetsTypes);
      return chain.proceed();
    }
case 8 -> {
      WindowMetrics metrics = (WindowMetrics) chain.proceed();
      // Only main-thread queries on hookState.windowManager outside an apply pass are rewritten,
      // and only once a fitted state exists.
      if (Looper.myLooper() != Looper.getMainLooper()
          || hookState.applying
          || hookState.windowManager != chain.getThisObject()) {
        return metrics;
      }
      ConfigState state = hookState.fittedState;
      if (state == null) {
        return metrics;
      }
      int targetDensity = hookState.coverMetrics == null
          ? 0
          : hookState.coverMetrics.densityDpi;
      // The bounds become the cover window bounds for the current mode and cutout insets are
      // cleared. The insets are then reduced by however far each side of the cover bounds lies
      // inside the old bounds; old 0,0,1080,2400 and cover 0,600,1080,2400 reduce the top insets
      // by 600.
      Rect coverBounds = state.windowBounds(hookState.wide);
      Rect current = metrics.getBounds();
      WindowInsets source = metrics.getWindowInsets();
      int cutoutTypes = WindowInsets.Type.displayCutout();
      WindowInsets insets = new WindowInsets.Builder(source)
          .setDisplayCutout(null)
          .setInsets(cutoutTypes, Insets.NONE)
          .setInsetsIgnoringVisibility(cutoutTypes, Insets.NONE)
          .build();
      insets = insets.inset(
          Math.max(0, coverBounds.left - current.left),
          Math.max(0, coverBounds.top - current.top),
          Math.max(0, current.right - coverBounds.right),
          Math.max(0, current.bottom - coverBounds.bottom));
      // The density is the cover dpi over 160 when known, else the original density.
      float density = targetDensity > 0
          ? targetDensity / 160.0f
          : metrics.getDensity();
      metrics = new WindowMetrics(coverBounds, insets, density);
      return metrics;
    }
default -> {
      // For hookState.view, the insets argument is replaced by a copy with the display cutout and
      // its insets removed before the original runs; without a fitted state, a relayout is
      // scheduled and the call proceeds unchanged.
      if (hookState.view != chain.getThisObject()) {
        return chain.proceed();
      }
      if (hookState.fittedState == null) {
        hookState.scheduleRelayout();
        return chain.proceed();
      }
      WindowInsets insets = (WindowInsets) chain.getArg(0);
      return chain.proceed(new Object[] {new WindowInsets.Builder(insets)
          .setDisplayCutout(null)
          .setInsets(WindowInsets.Type.displayCutout(), Insets.NONE)
          .setInsetsIgnoringVisibility(WindowInsets.Type.displayCutout(), Insets.NONE)
          .build()});
    }
  }
}
}

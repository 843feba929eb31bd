/*
 * Xposed hooker that wraps a call on a policy object and, only when the policy's window view
 * passes every check, runs that call with the policy's alpha float set to 0 and then puts the old
 * value back. The constructor supplies all reflective handles, and intercept copies them into
 * locals first. The checks go from cheap to costly: the enabled flag, then the layout type and
 * title, then the view root, frame bounds, package, hidden state, flags, gravity and size. Each
 * failed check just proceeds with the original call unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowManager;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Runs the hooked call with the float field zeroed while MIUI's bottom anti-mistake-touch overlay is shown. */
public final class AntiMistakeTouchHook implements XposedInterface.Hooker {
                     /**
                      * Only its enabled flag is read; when it is false, intercept calls proceed
                      * before any reflection happens.
                      */
                     public BottomGuardHook config;
                     public Field windowViewField;
                     public Field layoutParamsField;
                     public Method getViewRootMethod;
                     public Method getBoundsMethod;
                     public Field displayFrameField;
                     public Method getMainWindowMethod;
                     public Method getPackageMethod;
                     public Method isHiddenMethod;
                     public Field stateField;
                     public Field alphaField;

  public AntiMistakeTouchHook(BottomGuardHook config, Field windowViewField, Field layoutParamsField,
      Method getViewRootMethod, Method getBoundsMethod, Field displayFrameField,
      Method getMainWindowMethod, Method getPackageMethod, Method isHiddenMethod, Field stateField,
      Field alphaField) {
    this.config = config;
    this.windowViewField = windowViewField;
    this.layoutParamsField = layoutParamsField;
    this.getViewRootMethod = getViewRootMethod;
    this.getBoundsMethod = getBoundsMethod;
    this.displayFrameField = displayFrameField;
    this.getMainWindowMethod = getMainWindowMethod;
    this.getPackageMethod = getPackageMethod;
    this.isHiddenMethod = isHiddenMethod;
    this.stateField = stateField;
    this.alphaField = alphaField;
  }

  public final Object intercept(XposedInterface.Chain chain) {
    try {
      BottomGuardHook config = this.config;
      Field windowViewField = this.windowViewField;
      Field layoutParamsField = this.layoutParamsField;
      Method getViewRootMethod = this.getViewRootMethod;
      Method getBoundsMethod = this.getBoundsMethod;
      Field displayFrameField = this.displayFrameField;
      Method getMainWindowMethod = this.getMainWindowMethod;
      Method getPackageMethod = this.getPackageMethod;
      Method isHiddenMethod = this.isHiddenMethod;
      Field stateField = this.stateField;
      Field alphaField = this.alphaField;
      // Checked first, so a disabled hook makes no reflective calls at all.
      if (!config.enabled) return chain.proceed();
      Object policy = chain.getThisObject();
      Object guardView = windowViewField.get(policy);
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParamsField.get(guardView);
      // Early type and title filter, done before the costlier method invocations below; the same
      // conditions are checked again in the combined test further down.
      if (params.type != 2006) return chain.proceed();
      if (!"AntiMistakeTouchView".contentEquals(params.getTitle())) return chain.proceed();
      Object viewRoot = getViewRootMethod.invoke(guardView);
      // Without a view root there is no frame to measure, so the call goes through untouched.
      if (viewRoot == null) return chain.proceed();
      // The bounds come from a chain: main window object, then its display frame field, then that
      // frame's bounds Rect, whose width and height feed the final size check.
      Object windowFrames = getMainWindowMethod.invoke(viewRoot);
      Object frame = displayFrameField.get(windowFrames);
      Rect bounds = (Rect) getBoundsMethod.invoke(frame);
      String packageName = (String) getPackageMethod.invoke(guardView);
      CharSequence CharSequenceTitle = params.getTitle();
      // A null title becomes the empty string, which then fails the title comparison.
      String title = CharSequenceTitle != null ? CharSequenceTitle.toString() : "";
      int type = params.type;
      int flags = params.flags;
      int gravity = params.gravity;
      int width = bounds.width();
      int height = bounds.height();
      // The hidden flag comes from the object held in the policy's state field; a hidden overlay
      // leaves alpha alone.
      boolean hidden = (boolean) isHiddenMethod.invoke(stateField.get(policy));
      // Every condition must hold. The flags must have both bits of 24 set: flags 24 or 25 pass,
      // flags 8 fails. The gravity masked with 112 must equal 80. DisplayUtils2 must also accept
      // the frame's width and height.
      if (hidden || !"com.miui.home".equals(packageName) || !"AntiMistakeTouchView".contentEquals(title) || type != 2006 || (flags & 24) != 24 || (gravity & 112) != 80 || !DisplayUtils2.isSwappedCodePair(width, height)) return chain.proceed();
      float originalAlpha = alphaField.getFloat(policy);
      // The alpha is zeroed only for the duration of the proceeding call.
      alphaField.setFloat(policy, 0.0f);
      try {
        return chain.proceed();
      } finally {
        // Restoring in finally means the original alpha comes back even when the hooked call
        // throws.
        alphaField.setFloat(policy, originalAlpha);
      }
    } catch (Throwable thrown) {
      // Every throwable, including reflection, cast and null failures from the checks above, is
      // rethrown unchanged through sneakyThrow rather than wrapped, so the hooked caller sees the
      // original exception.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable unchanged without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

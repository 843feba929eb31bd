/*
 * Xposed hooker whose kind picks one of seven behaviours, with target holding what that behaviour
 * needs: a reflected Method, a controller, a Class, a cache holder, a supplier, a hooker with
 * reflected members, or an overview opener. Each branch calls chain.proceed once, either first and
 * then post-processing the result, or after preparing state or replacing arguments. Any throwable
 * from reflection or the hooked method is rethrown unwrapped.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Insets;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.List;

public final class ViewHookInterceptor implements XposedInterface.Hooker {
   public Object target;
   public final int kind;

   public ViewHookInterceptor(int kind) {
      this.kind = kind;
   }

   public final Object intercept(XposedInterface.Chain chain) {
      try {
         int kind = this.kind;
         boolean wide = false;
         Object target = this.target;
         switch (kind) {
            case 0: {
               // The reflected no-argument method yields the ViewGroup; a stored adapter restores
               // its layout before the original runs, and the group is refreshed after it.
               ViewGroup group = (ViewGroup)((Method)target).invoke(chain.getThisObject(), (Object[])null);
               QsDetailLayoutAdapter adapter = (QsDetailLayoutAdapter)CoverHooks.groupListeners.get(group);
               if (adapter != null) {
                  adapter.restoreLayout(group);
               }

               Object result = chain.proceed();
               CoverHooks.refresh(group);
               return result;
            }
            case 1: {
               ImeDensityController controller = (ImeDensityController)target;
               DisplayMetrics metrics = (DisplayMetrics)chain.proceed();
               CoverMetrics cachedState = controller.cachedState;
               ConfigState config = (ConfigState) controller.target;
               // Only portrait metrics (width < height) no taller than the fitted height are replaced,
               // and never while suppressFlag is true.
               if (metrics != null && cachedState != null && config != null && !Boolean.TRUE.equals(controller.suppressFlag.get())) {
                  int widthPixels = metrics.widthPixels;
                  if (widthPixels > 0) {
                     int heightPixels = metrics.heightPixels;
                     if (heightPixels > 0 && widthPixels < heightPixels && heightPixels <= config.height) {
                        // The scaling works on a copy, so the object returned by the original call
                        // is never modified; e.g. 720x1280 with config.height 1400 is replaced,
                        // while 1280x720 or 720x1500 is returned as is.
                        DisplayMetrics scaled = new DisplayMetrics();
                        scaled.setTo(metrics);
                        CoverDensity.applyScaledMetrics(scaled, cachedState, config, controller.fontScale);
                        metrics = scaled;
                     }
                  }
               }

               return metrics;
            }
            case 2: {
               Class viewClass = (Class)target;
               ThreadLocal threadState = InsetsHooks.threadState;
               View view = (View)chain.getArg(0);
               Object result;
               // Views not of viewClass pass straight through with no recording or logging.
               if (!viewClass.isInstance(view)) {
                  result = chain.proceed();
               } else {
                  InsetsHooks.attachedViews.put(view, Boolean.TRUE);
                  if (NativeModule.config().notificationFullscreen && RenderInvalidator.isFullWidth(view)) {
                     wide = true;
                  }

                  WindowInsets insets = (WindowInsets)chain.getArg(1);
                  // Wide views get a copy of the insets with the display cutout and its cutout
                  // insets zeroed, passed as the second argument in place of the originals.
                  if (wide) {
                     int displayCutout = WindowInsets.Type.displayCutout();
                     WindowInsets.Builder builder = new WindowInsets.Builder(insets).setDisplayCutout(null);
                     Insets none = Insets.NONE;
                     WindowInsets cleared = builder.setInsets(displayCutout, none).setInsetsIgnoringVisibility(displayCutout, none).build();
                     // The cleared insets are also published in the thread-local while the
                     // original runs; the finally block restores the outer value or removes the
                     // entry, so nested calls on the same thread unwind correctly.
                     WindowInsets previous = (WindowInsets)threadState.get();
                     threadState.set(cleared);

                     try {
                        result = chain.proceed(new Object[]{view, cleared});
                     } finally {
                        if (previous == null) {
                           threadState.remove();
                        } else {
                           threadState.set(previous);
                        }
                     }
                  } else {
                     result = chain.proceed();
                  }

                  String state = "wide=" + wide + " padding=" + view.getPaddingLeft() + "," + view.getPaddingRight() + " container=" + view.getWidth();
                  // put returns the previous state string for the view, so a line is logged only
                  // when the state changes.
                  if (!state.equals(InsetsHooks.pendingViews.put(view, state))) {
                     Logger.debug("Notification container " + state);
                  }
               }

               return result;
            }
            case 3: {
               HomeRecyclerHook hook = (HomeRecyclerHook)target;
               // After the original runs, the cached fade controller, if any, reapplies its alpha
               // to the hooked object.
               Object result = chain.proceed();
               Object thisObject = chain.getThisObject();
               FadeController fade = (FadeController)hook.cache.get(thisObject);
               if (fade != null) {
                  fade.applyAlpha(thisObject);
               }

               return result;
            }
            case 4:
               // When the supplier returns true, the call proceeds with a single FALSE argument;
               // otherwise the original arguments are kept.
               return ((AnimationsSupplier)target).getAsBoolean() ? chain.proceed(new Object[]{Boolean.FALSE}) : chain.proceed();
            case 5: {
               DecorWindowHooker hooker = (DecorWindowHooker)target;
               // Two reflected fields lead from the hooked object to the pager container; a null
               // at either step skips the cleanup.
               Object root = hooker.bgHelperField.get(chain.getThisObject());
               Object container;
               if (root == null) {
                  container = null;
               } else {
                  container = hooker.pagerViewField.get(root);
               }

               if (container != null) {
                  for (Object child : (List)hooker.getChildViewsMethod.invoke(container, (Object[])null)) {
                     if (child instanceof ViewGroup) {
                        View childView = (ViewGroup)child;
                        Object tag = childView.getTag();
                        if (tag instanceof ValueAnimator) {
                           ValueAnimator animator = (ValueAnimator)tag;
                           // Listeners are removed before cancel so cancelling fires none of their
                           // callbacks, and the tag is cleared so the animator is not found again.
                           animator.removeAllUpdateListeners();
                           animator.removeAllListeners();
                           animator.cancel();
                           childView.setTag(null);
                        }
                     }
                  }
               }

               return chain.proceed();
            }
            default: {
               FlipLauncherOverviewOpener opener = (FlipLauncherOverviewOpener)target;
               Object result = chain.proceed();
               if ((Boolean)chain.getArg(0) && opener.isOverviewPending()) {
                  Activity activity = (Activity)chain.getThisObject();
                  // The requested display id is consumed and reset to -1 before the display check,
                  // so it is cleared even when the check fails or showing the overview fails.
                  int displayId = opener.requestedDisplayId;
                  opener.requestedDisplayId = -1;
                  if (FlipLauncherOverviewOpener.isActivityOnDisplay(activity, displayId)) {
                     try {
                        CoverNavigator.getCoverDisplay(activity, displayId);
                        CoverNavigator.ensureLandscapeReady(activity);
                        opener.showOverview(activity);
                     } catch (ReflectiveOperationException | RuntimeException e) {
                        CoverNavigator.reportNavigationFailure(activity, e);
                     }
                  }
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

/*
 * Static state and hooks for hiding the SystemUI status bar on the cover screen. installHooks
 * attaches interceptors to the clock classes, the status-bar height helpers, the status-bar window
 * controller and WindowManagerGlobal's view methods. Tracked root views live in trackers, and
 * updateDrawingHidden decides for each one whether drawing is hidden. The hide decision and the
 * clock colour path both go through isCoverScreen, which reads the module config and the display.
 * Refreshes are coalesced by posting on the main-thread handler.
 */
package unnamed;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

public abstract class TextViewTracker {
    /**
     * Null until set; while it is null, shouldHideStatus returns false.
     */
    public static Application application;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds WeakTargetState entries, which findState scans.
     */
    public static final ArrayList trackers = new ArrayList();
    /**
     * Methods that hookCanvasMethod has already hooked, so each one is intercepted only once.
     */
    public static final HashSet hookedMethods = new HashSet();
    public static final ScheduledTask refreshTask = new ScheduledTask(2);
    public static final WeakHashMap viewStates = new WeakHashMap();
    public static final ThreadLocal threadState = ThreadLocal.withInitial(new ExceptionSupplier(1));
    /**
     * The window controller's refreshStatusBarHeight method, stored by installHooks.
     */
    public static Method refreshMethod;

    /**
     * Recomputes whether the tracked view should hide status. It skips when the view is gone or
     * the stored value already matches; otherwise it stores the value, invalidates the view and
     * logs.
     */
    public static void updateDrawingHidden(WeakTargetState state) {
        View view = (View) state.target.get();
        if (view == null) {
            return;
        }
        boolean shouldHide = shouldHideStatus(view.getDisplay());

        Boolean current = state.enabled;
        // enabled starts as null, so the first call for a state always applies and invalidates.
        if (current != null && current == shouldHide) {
            return;
        }

        state.enabled = shouldHide;
        view.invalidate();

        int displayId = view.getDisplay() == null ? -1 : view.getDisplay().getDisplayId();
        NativeModule.info("Cover statusbar drawingHidden=" + shouldHide
            + " nativeInputAndInsets=true display=" + displayId);
    }

    /**
     * Linear scan by identity of the weak target; returns null when no entry holds this view.
     */
    public static WeakTargetState findState(View view) {
        for (Object o : trackers) {
            WeakTargetState state = (WeakTargetState) o;
            if (state.target.get() == view) {
                return state;
            }
        }
        return null;
    }

    public static boolean containsCoverClock(View view) {
        // A clock view answers with the result of tryUpdateClockColor. ViewGroups are searched
        // depth-first, stopping at the first clock that reports true.
        if (view instanceof TextView && (view.getClass().getName().equals("com.android.systemui.statusbar.policy.Clock") || view.getClass().getName().equals("com.android.systemui.statusbar.views.MiuiClock"))) {
            return tryUpdateClockColor((TextView) view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                if (containsCoverClock(group.getChildAt(index))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void hookCanvasMethod(NativeModule module, Class type, String methodName) {
        try {
            Method method = null;
            // Walks up from type to the first class that declares methodName(Canvas), so an
            // inherited override is found; if none is found, NoSuchMethodException is raised.
            for (Class current = type; current != null; current = current.getSuperclass()) {
                try {
                    method = current.getDeclaredMethod(methodName, new Class[] { Canvas.class });
                    break;
                } catch (NoSuchMethodException ignored) {
                }
            }
            if (method == null) {
                throw new NoSuchMethodException(type.getName() + "." + methodName);
            }
            // Guards against hooking the same method twice when several types share one
            // declaration.
            if (hookedMethods.contains(method)) {
                return;
            }

            ((XposedModule) module).hook(method).intercept(new HookDispatcher(10));
            hookedMethods.add(method);
        } catch (Throwable thrown) {
            // sneakyThrow always throws; writing throw here lets the compiler see that the catch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void installHooks(NativeModule module, ClassLoader classLoader) {
        // One try covers every step, so the first missing class or method stops the rest, while
        // hooks already installed stay in place.
        try {
            String[] clockClassNames = {
                "com.android.systemui.statusbar.policy.Clock",
                "com.android.systemui.statusbar.views.MiuiClock"
            };
            for (int index = 0; index < 2; index++) {
                Class type = classLoader.loadClass(clockClassNames[index]);
                for (var method : type.getDeclaredMethods()) {
                    if (method.getName().equals("onDarkChanged") || method.getName().equals("onLightDarkTintChanged") || method.getName().equals("onAttachedToWindow")) {
                        ((XposedModule) module).hook(method).intercept(new HookDispatcher(8));
                    }
                }
            }

            Class systemBarUtils = Class.forName("com.android.internal.policy.SystemBarUtils");
            for (var method : systemBarUtils.getDeclaredMethods()) {
                // Only overloads whose first parameter is a Context are hooked.
                if ((method.getName().equals("getStatusBarHeight") || method.getName().equals("getStatusBarHeightForRotation")) && method.getParameterTypes().length != 0 && method.getParameterTypes()[0] == Context.class) {
                    // forceUpdate is set only for the (Context) overload, and trackRotation only for
                    // (Context, int). Other overloads get both false.
                    boolean forceUpdate = method.getName().equals("getStatusBarHeight") && method.getParameterTypes().length == 1;
                    boolean trackRotation = method.getName().equals("getStatusBarHeightForRotation") && method.getParameterTypes().length == 2 && method.getParameterTypes()[1] == int.class;
                    StatusBarHeightHooker heightHooker = new StatusBarHeightHooker();
                    heightHooker.forceUpdate = forceUpdate;
                    heightHooker.trackRotation = trackRotation;
                    ((XposedModule) module).hook(method).intercept(heightHooker);
                }
            }

            Class windowController = classLoader.loadClass("com.android.systemui.statusbar.window.StatusBarWindowControllerImpl");
            // Looked up before the loop so that the method can also be matched by equals below.
            refreshMethod = windowController.getDeclaredMethod("refreshStatusBarHeight", new Class[0]);
            for (var constructor : windowController.getDeclaredConstructors()) {
                ((XposedModule) module).hook(constructor).intercept(new HookDispatcher(9));
            }
            for (var method : windowController.getDeclaredMethods()) {
                if (method.getName().equals("apply") || method.getName().equals("getBarLayoutParamsForRotation") || method.equals(refreshMethod)) {
                    ((XposedModule) module).hook(method).intercept(new HookDispatcher(9));
                }
            }

            Class windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");
            for (var method : windowManagerGlobal.getDeclaredMethods()) {
                // Each addView or updateViewLayout overload whose first parameter is a View gets
                // its own hooker holding that Method.
                if ((method.getName().equals("addView") || method.getName().equals("updateViewLayout")) && method.getParameterTypes().length >= 2 && method.getParameterTypes()[0] == View.class) {
                    StatusBarViewHooker viewHooker = new StatusBarViewHooker();
                    viewHooker.host = module;
                    viewHooker.method = method;
                    ((XposedModule) module).hook(method).intercept(viewHooker);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only for a display that is on, whose real width and height pass
     * DisplayUtils2.isSwappedCodePair, and whose rotation is not landscape unless landscapeCompat
     * is set.
     */
    public static boolean isCoverScreen(Display display) {
        if (display == null || display.getState() != Display.STATE_ON) {
            return false;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        boolean portrait = DisplayUtils2.isSwappedCodePair(metrics.widthPixels, metrics.heightPixels);
        if (!portrait) {
            return false;
        }

        return !RotationUtils.isLandscape(display.getRotation()) || NativeModule.config().landscapeCompat;
    }

    public static boolean tryUpdateClockColor(TextView view) {
        // Samples the clock colour only when the clock's root view is tracked and it sits on a
        // cover screen; the display id is sent with the colour.
        if (findState(view.getRootView()) == null) {
            return false;
        }

        if (!isCoverScreen(view.getDisplay())) {
            return false;
        }

        SystemStatusSource.updateSample(view.getCurrentTextColor(), view.getDisplay().getDisplayId());
        return true;
    }

    public static void scheduleRefresh() {
        // Removing before posting collapses repeated calls made before the handler runs into a
        // single run.
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.post(refreshTask);
    }

    public static boolean shouldHideStatus(Display display) {
        ModuleConfig config = NativeModule.config();
        // Hides only when the module is enabled, hideStatus is on, an application is known and the
        // keyguard is unlocked; the display must then also be a cover screen.
        if (config.enabled && config.hideStatus && application != null && !((KeyguardManager) application.getSystemService(KeyguardManager.class)).isKeyguardLocked()) {
            return isCoverScreen(display);
        }
        return false;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The global refresh (NativeModule's DisplayUtils.refresh): TaskRunnable's global work (status-bar heights,
     * the notification header's reflow, the tracked views, SystemUI's report), once on the main thread.
     */
    public static void refresh() {
        // Same remove-then-post coalescing as scheduleRefresh, applied to the global task.
        mainHandler.removeCallbacks(globalRefresh);
        mainHandler.post(globalRefresh);
    }

    /** TaskRunnable's global kind (its default branch). */
    public static final TaskRunnable globalRefresh = new TaskRunnable(8);
}

/*
 * Brings the flip launcher into its OVERVIEW state on a given display, either at once or by
 * starting the launcher there and leaving a pending request. The constructor resolves the
 * launcher, state and state-manager members by reflection and hooks the launcher's
 * onWindowFocusChanged with an interceptor that targets this instance. launchOverview calls
 * showOverview directly when the launcher on that display has window focus. Otherwise it records
 * requestedDisplayId with a three-second deadline and starts the activity, and isOverviewPending
 * reads and expires that request.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FlipLauncherOverviewOpener {
    public final Method getLauncherMethod;
    public final Method getStateManagerMethod;
    public final Method isInStateMethod;
    public final Method getRecentsContainerMethod;
    public final Method goToStateMethod;
    public final Method reApplyStateMethod;
    public final Field stateField;
    /**
     * -1 means no request is pending.
     */
    public int requestedDisplayId = -1;
    public long deadlineMillis;

    public FlipLauncherOverviewOpener(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        try {
            final Class<?> launcherClass = classLoader.loadClass("com.miui.fliphome.FlipLauncher");
            final Class<?> stateClass = classLoader.loadClass("com.miui.fliphome.LauncherState");
            stateField = stateClass.getField("OVERVIEW");
            getLauncherMethod = classLoader
                    .loadClass("com.miui.fliphome.FlipApplication").getMethod("getLauncher");
            getStateManagerMethod = launcherClass.getMethod("getStateManager");
            isInStateMethod = launcherClass.getMethod("isInState", stateClass);
            getRecentsContainerMethod = launcherClass.getMethod("getRecentsContainer");
            // goToState and reApplyState are looked up on the return type of getStateManager, so
            // the state manager class is never loaded by name.
            goToStateMethod = getStateManagerMethod.getReturnType()
                    .getMethod("goToState", stateClass, boolean.class);
            reApplyStateMethod =
                    getStateManagerMethod.getReturnType().getMethod("reApplyState");
            ViewHookInterceptor interceptor = new ViewHookInterceptor(6);
            interceptor.target = this;
            ((XposedModule) module).hook(launcherClass.getDeclaredMethod("onWindowFocusChanged", boolean.class))
                    .intercept(interceptor);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Expiry is lazy: a request made at uptime 10000 has deadline 13000 and is cleared by the
     * first call at or after 13000, which then returns false.
     */
    public boolean isOverviewPending() {
        if (requestedDisplayId != -1 && SystemClock.uptimeMillis() >= deadlineMillis) {
            requestedDisplayId = -1;
            Logger.info("Cover overview request expired before FlipLauncher gained focus");
        }
        return requestedDisplayId != -1;
    }

    public static boolean isActivityOnDisplay(Activity activity, int displayId) {
        // A null activity, one that is finishing or destroyed, or a decor view with no display all
        // give false.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return false;
        Display display = activity.getWindow().getDecorView().getDisplay();
        return display != null && display.getDisplayId() == displayId;
    }

    public void launchOverview(Context context, int displayId)
            throws IllegalAccessException, InvocationTargetException {
        // getLauncher is static, hence the null receiver; its result may be null, which
        // isActivityOnDisplay rejects.
        Activity launcher = (Activity) getLauncherMethod.invoke(null);
        if (isActivityOnDisplay(launcher, displayId)) {
            View recentsView = (View) getRecentsContainerMethod.invoke(launcher);
            // When the recents container is shown and focused and the launcher is already in
            // OVERVIEW, nothing is done and no request is left.
            if (recentsView != null && recentsView.isShown() && recentsView.hasWindowFocus()) {
                Object targetState = stateField.get(null);
                if ((Boolean) isInStateMethod.invoke(launcher, targetState)) return;
            }
            // If that check fails, showOverview runs only when the launcher has focus; otherwise
            // control falls through to the launch below.
            if (launcher.hasWindowFocus()) {
                showOverview(launcher);
                return;
            }
        }
        // Keep the request pending until the launcher gains focus on the target display
        requestedDisplayId = displayId;
        // The request stays live for 3000 ms of uptime.
        deadlineMillis = SystemClock.uptimeMillis() + 3000L;
        ActivityOptions options = ActivityOptions.makeBasic();
        // The start goes to the requested display, and CATEGORY_SECONDARY_HOME with an explicit
        // class name selects the launcher's activity.
        options.setLaunchDisplayId(displayId);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_SECONDARY_HOME)
                .setClassName("com.miui.fliphome", "com.miui.fliphome.FlipLauncher")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent, options.toBundle());
        } catch (RuntimeException exception) {
            // A failed start clears the pending request before rethrowing, so isOverviewPending
            // never reports a launch that did not happen.
            requestedDisplayId = -1;
            throw exception;
        }
    }

    /**
     * Returns without logging when the recents container is missing or detached, or when the
     * launcher is already in OVERVIEW with the container shown. Otherwise it asks the state
     * manager to enter OVERVIEW, or to reapply the current state when OVERVIEW is set but the
     * container is hidden, and logs once.
     */
    public void showOverview(Activity launcher)
            throws IllegalAccessException, InvocationTargetException {
        View recentsView = (View) getRecentsContainerMethod.invoke(launcher);
        if (recentsView == null || ! recentsView.isAttachedToWindow()) {
            Logger.warn("FlipLauncher task window is unavailable");
            return;
        }
        Object targetState = stateField.get(null);
        Object stateManager = getStateManagerMethod.invoke(launcher);
        if (! (Boolean) isInStateMethod.invoke(launcher, targetState)) {
            goToStateMethod.invoke(stateManager, targetState, false);
        } else if (! recentsView.isShown()) {
            reApplyStateMethod.invoke(stateManager);
        } else {
            return;
        }
        Logger.info("Entered integrated FlipLauncher overview on cover button request");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}

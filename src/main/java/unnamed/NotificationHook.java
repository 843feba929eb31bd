package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceControl;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The notification boundary of the System UI blur-fill source: follows the notification shade
 * window's state (NotificationShadeWindowControllerImpl.apply) and reports the blur fill as
 * covered while the shade panel or a heads-up notification is showing. Each change of that
 * answer posts the update task (BlurFillTask kind 0), which hides the corners and refreshes.
 */
public final class NotificationHook {
    public Field panelVisibleField;
    public Field headsUpField;
    public Runnable update;
    public Handler handler;
    public volatile boolean covering;

    public static NotificationHook install(NativeModule module, ClassLoader classLoader, Runnable update)
            throws ReflectiveOperationException {
        Class<?> controllerClass = classLoader.loadClass("com.android.systemui.shade.NotificationShadeWindowControllerImpl");
        // Guess: the first commit names the class (PanelStateHook), State's panelVisible and
        // headsUpNotificationShowing, not apply; the one-argument apply taking the State is a guess.
        Method apply = null;
        for (Method method : controllerClass.getDeclaredMethods()) {
            if (method.getName().equals("apply") && method.getParameterCount() == 1) {
                apply = method;
                break;
            }
        }
        if (apply == null) {
            throw new NoSuchMethodException(controllerClass.getName() + ".apply(State)");
        }
        Class<?> stateClass = apply.getParameterTypes()[0];
        NotificationHook hook = new NotificationHook();
        hook.panelVisibleField = stateClass.getDeclaredField("panelVisible");
        hook.panelVisibleField.setAccessible(true);
        hook.headsUpField = stateClass.getDeclaredField("headsUpNotificationShowing");
        hook.headsUpField.setAccessible(true);
        hook.update = update;
        hook.handler = new Handler(Looper.getMainLooper());
        module.hook(apply).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(chain -> {
            Object result = chain.proceed();
            hook.onStateApplied(chain.getArg(0));
            return result;
        });
        return hook;
    }

    private void onStateApplied(Object state) {
        boolean now;
        try {
            now = state != null && (panelVisibleField.getBoolean(state) || headsUpField.getBoolean(state));
        } catch (IllegalAccessException error) {
            now = false;
        }
        if (now != covering) {
            covering = now;
            handler.removeCallbacks(update);
            handler.post(update);
        }
    }

    /** Whether the shade or a heads-up notification covers the blur-fill target. */
    public final boolean isCovering(SurfaceControl target) {
        return covering && target != null;
    }
}

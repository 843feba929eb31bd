package unnamed;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Two window-policy options of the module.
 * Sogou (Xiaomi edition) keyboard: while the module is enabled, the keyboard window may lay out
 * into the cover's display cutout (the "cutout extension"); disabling the module restores the
 * default cutout mode. The running service is kept in {@link #instance} so a preference change can
 * refresh it.
 * Biometric prompt (SystemUI): when coverBiometricPrompt is on and the device is unlocked, the
 * host's folded/cover-screen queries in AuthController answer false, so the fingerprint, face and
 * credential prompt is shown on the cover instead of asking to unfold.
 */
public final class LayoutOptionHook {
    /** The Sogou keyboard's hook, once its service has started an input view. */
    public static volatile LayoutOptionHook instance;

    public final InputMethodService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable applyTask = this::apply;

    public LayoutOptionHook(InputMethodService service) {
        this.service = service;
    }

    public static void installSogou(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        Method startInputView = InputMethodService.class.getDeclaredMethod("onStartInputView",
                android.view.inputmethod.EditorInfo.class, boolean.class);
        module.hook(startInputView).intercept(chain -> {
            Object result = chain.proceed();
            InputMethodService service = (InputMethodService) chain.getThisObject();
            LayoutOptionHook current = instance;
            if (current == null || current.service != service) {
                current = new LayoutOptionHook(service);
                instance = current;
            }
            current.apply();
            return result;
        });
    }

    /** Re-applies the cutout mode on main, e.g. after the enabled switch flipped. */
    public void refresh() {
        handler.removeCallbacks(applyTask);
        handler.post(applyTask);
    }

    public void apply() {
        Dialog dialog = service.getWindow();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        int mode = NativeModule.config().enabled
                ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        if (params.layoutInDisplayCutoutMode != mode) {
            params.layoutInDisplayCutoutMode = mode;
            window.setAttributes(params);
        }
    }

    // Guess: the first commit names no member of AuthController; the queries taken (boolean
    // methods whose names hold Fold, CoverScreen or TinyScreen) and its first Context field
    // (isUnlocked) are guesses.
    public static void installBiometric(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        Class<?> authController = classLoader.loadClass("com.android.systemui.biometrics.AuthController");
        List<Method> queries = new ArrayList<>();
        for (Method method : authController.getDeclaredMethods()) {
            String name = method.getName();
            if (method.getReturnType() == boolean.class && !Modifier.isAbstract(method.getModifiers())
                    && (name.contains("Fold") || name.contains("CoverScreen") || name.contains("TinyScreen"))) {
                queries.add(method);
            }
        }
        if (queries.isEmpty()) {
            throw new NoSuchMethodException(authController.getName() + " has no cover-screen query");
        }
        XposedInterface.Hooker coverQuery = chain -> {
            ModuleConfig config = NativeModule.config();
            if (config.enabled && config.coverBiometricPrompt && isUnlocked(chain.getThisObject())) {
                return false;
            }
            return chain.proceed();
        };
        for (Method method : queries) {
            module.hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(coverQuery);
        }
    }

    /** Unlocked means the keyguard is not locked; a controller without a context counts as locked. */
    private static boolean isUnlocked(Object controller) {
        Context context = null;
        for (Class<?> type = controller != null ? controller.getClass() : null; type != null && context == null;
                type = type.getSuperclass()) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (Context.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        context = (Context) field.get(controller);
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                        // Next field.
                    }
                    if (context != null) break;
                }
            }
        }
        if (context == null) return false;
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        return keyguard != null && !keyguard.isKeyguardLocked();
    }
}

/*
 * Hooks the OEM input method service in the system server so the cover display can use an IME
 * chosen in remote preferences. The constructor resolves the OEM classes, fields and methods by
 * reflection and deoptimizes the methods that call the hooked queries. It then installs four
 * interceptors on the selected-id and is-available queries and subscribes to preference changes.
 * ready becomes true only after every step succeeds. resolveSelectedImeId answers which IME id
 * applies to a service object, or null, using the volatile config snapshot and the ImfLock class
 * as its monitor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class CoverImeHooker {
    public final Field mServiceField;
    public final Field mCurrentImeUserIdField;
    public final Method settingsRepositoryGetter;
    public final Method enabledInputMethodListMethod;
    public final Method selectedInputMethodMethod;
    /**
     * The ImfLock Class object is the monitor for resolveSelectedImeId.
     */
    public final Class imfLockClass;
    public final SharedPreferences remotePreferences;
    public final SettingsChangeListener preferenceListener;
    /**
     * Set true only as the constructor's last step, after the hooks and the preference listener
     * are installed; resolveSelectedImeId returns null until then.
     */
    public volatile boolean ready;
    /**
     * Each lookup reads this once into a local, so all checks in one call use the same snapshot.
     */
    public volatile CoverInputMethodConfig state;

    public CoverImeHooker(NativeModule host, ClassLoader oem) throws ReflectiveOperationException {
        try {
            Class<?> switcher =
                    oem.loadClass("com.android.server.inputmethod.SogouInputMethodSwitcher");
            Class<?> service =
                    oem.loadClass("com.android.server.inputmethod.InputMethodManagerService");
            Class<?> serviceImpl =
                    oem.loadClass("com.android.server.inputmethod.InputMethodManagerServiceImpl");
            imfLockClass =
                    oem.loadClass("com.android.server.inputmethod.ImfLock");
            Class<?> baseSwitcher =
                    oem.loadClass("com.android.server.inputmethod.BaseInputMethodSwitcher");
            mServiceField = baseSwitcher.getDeclaredField("mService");
            mCurrentImeUserIdField = service.getDeclaredField("mCurrentImeUserId");
            mServiceField.setAccessible(true);
            mCurrentImeUserIdField.setAccessible(true);
            Class<?> repository =
                    oem.loadClass("com.android.server.inputmethod.InputMethodSettingsRepository");
            settingsRepositoryGetter =
                    repository.getDeclaredMethod("get", int.class);
            Class<?> settings =
                    oem.loadClass("com.android.server.inputmethod.InputMethodSettings");
            enabledInputMethodListMethod =
                    settings.getDeclaredMethod("getEnabledInputMethodList");
            // getSelectedInputMethod is optional. When it is absent the field stays null, so the
            // "@inner" choice resolves to null while fixed IME ids still work.
            Method resolvedSelection = null;
            try {
                resolvedSelection = settings.getDeclaredMethod("getSelectedInputMethod");
                resolvedSelection.setAccessible(true);
            } catch (NoSuchMethodException error) {
                NativeModule.warning("Follow-inner IME unavailable; fixed choices retained", error);
            }
            selectedInputMethodMethod = resolvedSelection;
            settingsRepositoryGetter.setAccessible(true);
            enabledInputMethodListMethod.setAccessible(true);
            Method switcherSelectedId = switcher.getDeclaredMethod("getSogouMethodIdLocked");
            Method switcherIsCoverAvailable = switcher.getDeclaredMethod("isSogouMethodLocked", String.class);
            Method serviceSelectedId = serviceImpl.getDeclaredMethod("getSogouMethodIdLocked", service);
            Method serviceIsCoverAvailable = serviceImpl.getDeclaredMethod("isSogouMethodLocked", service, String.class);
            // Rejects OEM builds whose queries have a different shape, so an id hook never stands
            // in for a boolean query or the reverse.
            if (switcherSelectedId.getReturnType() != String.class || serviceSelectedId.getReturnType() != String.class || switcherIsCoverAvailable.getReturnType() != boolean.class || serviceIsCoverAvailable.getReturnType() != boolean.class) {
                throw new NoSuchMethodException("Unexpected OEM cover IME query result type");
            }
            // These methods call the hooked queries, and each one is deoptimized below.
            ArrayList<Method> callers = new ArrayList<>();
            callers.add(switcher.getDeclaredMethod("mayChangeInputMethodLocked", EditorInfo.class));
            callers.add(switcher.getDeclaredMethod("shouldHideImeSwitcherLocked"));
            callers.add(switcherSelectedId);
            callers.add(serviceSelectedId);
            Method renderDialog = serviceImpl.getDeclaredMethod("showCountdownAlertDialog",
                    int.class,
                    oem.loadClass("com.android.server.inputmethod.InputMethodMenuController"),
                    service,
                    InputMethodInfo.class,
                    int.class,
                    Context.class,
                    String.class,
                    List.class);
            // Finds the fold-state callback by its lambda name prefix. It needs exactly one match
            // with no parameters and a void return; zero matches or more than one abort setup with
            // NoSuchMethodException.
            Method configurationCallback = null;
            for (Method candidate : serviceImpl.getDeclaredMethods()) {
                if (candidate.getName().startsWith(
                        "lambda$onDisplayDeviceStateChanged$")
                        && candidate.getParameterCount() == 0
                        && candidate.getReturnType() == void.class) {
                    if (configurationCallback != null) {
                        throw new NoSuchMethodException("Ambiguous OEM fold IME callback");
                    }
                    configurationCallback = candidate;
                }
            }
            if (configurationCallback == null) {
                throw new NoSuchMethodException("OEM fold IME callback");
            }
            callers.add(configurationCallback);
            callers.add(renderDialog);
            remotePreferences = host.getRemotePreferences("belvenix_controls");
            // Loaded before any hook is installed, so state is never null when a hook fires.
            state = CoverInputMethodConfig.fromPreferences(remotePreferences);
            SettingsChangeListener listener = new SettingsChangeListener(5);
            listener.owner = this;
            preferenceListener = listener;
            // Callers of the hooked queries must run interpreted so the hooks are seen
            for (Method caller : callers) {
                // A failed deoptimization aborts setup before any hook is installed; throw null
                // ends the constructor even if Errors.fail returns.
                if (!host.deoptimize(caller)) {
                    Errors.fail(caller.getName(), "Cannot deoptimize cover IME caller: ");
                    throw null;
                }
            }
            // All four hooks share PROTECTIVE mode and priority 10000. Interceptor kinds 0 to 3
            // pair with the switcher id, switcher availability, service id and service
            // availability queries.
            XposedInterface.ExceptionMode mode = XposedInterface.ExceptionMode.PROTECTIVE;
            XposedInterface.HookBuilder switcherSelectedHook = host.hook(switcherSelectedId)
                    .setPriority(10000)
                    .setExceptionMode(mode);
            CoverImeInterceptor switcherSelectedInterceptor = new CoverImeInterceptor(0);
            switcherSelectedInterceptor.owner = this;
            switcherSelectedHook.intercept(switcherSelectedInterceptor);
            XposedInterface.HookBuilder switcherAvailableHook = host.hook(switcherIsCoverAvailable)
                    .setPriority(10000)
                    .setExceptionMode(mode);
            CoverImeInterceptor switcherAvailableInterceptor = new CoverImeInterceptor(1);
            switcherAvailableInterceptor.owner = this;
            switcherAvailableHook.intercept(switcherAvailableInterceptor);
            XposedInterface.HookBuilder serviceSelectedHook = host.hook(serviceSelectedId)
                    .setPriority(10000)
                    .setExceptionMode(mode);
            CoverImeInterceptor serviceSelectedInterceptor = new CoverImeInterceptor(2);
            serviceSelectedInterceptor.owner = this;
            serviceSelectedHook.intercept(serviceSelectedInterceptor);
            XposedInterface.HookBuilder serviceAvailableHook = host.hook(serviceIsCoverAvailable)
                    .setPriority(10000)
                    .setExceptionMode(mode);
            CoverImeInterceptor serviceAvailableInterceptor = new CoverImeInterceptor(3);
            serviceAvailableInterceptor.owner = this;
            serviceAvailableHook.intercept(serviceAvailableInterceptor);
            remotePreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
            // Reloaded after the listener is registered, so a change made between the first load
            // and registration is not lost.
            state = CoverInputMethodConfig.fromPreferences(remotePreferences);
            ready = true;
            NativeModule.info("Cover IME selection ready; native binding and secure input retained");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the configured cover IME id for the service's current user, or null as soon as any
     * check fails.
     */
    public final String resolveSelectedImeId(Object service)
            throws IllegalAccessException, InvocationTargetException {
        CoverInputMethodConfig snapshot = state;
        // These checks run before taking the lock; an unready hooker, a disabled or invalid
        // config, or a null service gives null.
        if (!ready || !snapshot.enabled || !CoverInputMethodConfig.isValidComponent(snapshot.inputMethod) || service == null) {
            return null;
        }
        synchronized (imfLockClass) {
            // The user check runs under the lock. A negative configured userId never matches, and
            // for example userId 10 against a current user 0 gives null.
            int userId = mCurrentImeUserIdField.getInt(service);
            if (!snapshot.enabled || !CoverInputMethodConfig.isValidComponent(snapshot.inputMethod) || snapshot.userId < 0 || snapshot.userId != userId) {
                return null;
            }
            // get is called with a null receiver, as for a static method, and the user id as its
            // argument.
            Object repository = settingsRepositoryGetter.invoke(null, userId);
            if (repository == null) {
                return null;
            }
            String selected = snapshot.inputMethod;
            // "@inner" follows the IME selected for the inner display
            if ("@inner".equals(selected)) {
                if (selectedInputMethodMethod == null) {
                    return null;
                }
                selected = (String) selectedInputMethodMethod.invoke(repository);
            }
            @SuppressWarnings("unchecked")
            List<InputMethodInfo> available = (List<InputMethodInfo>) enabledInputMethodListMethod.invoke(repository);
            // Checks again after the reflective calls. This also rejects a followed selection that
            // is invalid or is itself "@inner".
            if (!snapshot.enabled || !CoverInputMethodConfig.isValidComponent(snapshot.inputMethod) || snapshot.userId < 0 || snapshot.userId != userId || !CoverInputMethodConfig.isValidComponent(selected) || "@inner".equals(selected)) {
                return null;
            }
            // The id is returned only if it is among the user's enabled IMEs; a configured id that
            // has since been disabled yields null.
            for (InputMethodInfo method : available) {
                if (selected.equals(method.getId())) {
                    return selected;
                }
            }
            return null;
        }
    }

    /**
     * Rethrows any Throwable unwrapped. The unchecked cast lets a checked exception pass as
     * unchecked, and the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

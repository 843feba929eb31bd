package unnamed;

import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * An onCreate hook chosen by kind. Kind 2 (CoverHooks.hookQsDetail) registers the QS detail
 * container once DetailPanelController.onCreate has built it. Kind 3 (CoverImeHook.hookIme) takes
 * over each input method service of the package as it is created: its hooks are installed once per
 * service class, and settings changes start refreshing the cover layout.
 */
public final class OnCreateHook implements XposedInterface.Hooker {
    public final int kind;

    // Kind 2
    public Method containerGetter;
    public Field[] layoutFields;
    public Method maxHeightGetter;
    public Method maxHeightSetter;

    // Kind 3
    public CoverImeHook hook;
    public String packageName;
    public NativeModule module;
    public SharedPreferences preferences;
    /** Service classes whose hooks are installed; weak so an unloaded class can go. */
    public final Set<Class<?>> hookedClasses = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean listening;

    public OnCreateHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Object self = chain.getThisObject();
        if (kind == 2) {
            Object container = containerGetter.invoke(self);
            // The adapter reads and writes the max height, so only that layout type is managed.
            if (container instanceof ViewGroup && maxHeightGetter.getDeclaringClass().isInstance(container)) {
                CoverHooks.registerGroup((ViewGroup) container, layoutFields, maxHeightGetter, maxHeightSetter, null);
            }
            return result;
        }
        if (!(self instanceof InputMethodService)) return result;
        InputMethodService service = (InputMethodService) self;
        if (!packageName.equals(service.getPackageName())) return result;
        synchronized (this) {
            if (!listening) {
                // The listener refreshes on the cover IME keys only.
                preferences.registerOnSharedPreferenceChangeListener(hook.layoutChangeTask);
                listening = true;
            }
            if (WeTypeAdapter.PACKAGE.equals(packageName) && hook.adapter == null) {
                hook.adapter = new WeTypeAdapter();
            }
            if (!hookedClasses.add(service.getClass())) return result;
        }
        try {
            hook.hookService(service);
            NativeModule.info("Cover IME hooks installed for " + service.getClass().getName());
        } catch (ReflectiveOperationException | RuntimeException e) {
            NativeModule.warning("Cover IME service hooks unavailable for " + service.getClass().getName(), e);
        }
        return result;
    }
}

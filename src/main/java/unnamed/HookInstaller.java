/*
 * Resolves, by reflection on a target class loader, an interceptor class with a static instance
 * getter, an initializer and an int state field, and checks their signatures before use. When
 * useDirectSignal is set, it also hooks a config allocation method through the Xposed API with a
 * HookInterceptor that holds this installer. forVersion maps known package version codes to class
 * names. overrideConfig rewrites two config values from a ConfigState, and isActive reads the
 * interceptor's state field.
 */
package unnamed;

import android.content.Context;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class HookInstaller {
    public final Method instanceGetter;
    public final Method initializer;
    public final Field stateField;
    /**
     * Volatile, so a write from one thread becomes visible to readers on other threads.
     */
    public volatile ConfigState config;

    public HookInstaller(
            NativeModule module,
            ClassLoader classLoader,
            String interceptorClass,
            String configClass,
            String configInterface,
            boolean useDirectSignal
    ) {
        try {
            Class<?> interceptor = classLoader.loadClass(interceptorClass);
            instanceGetter = interceptor.getDeclaredMethod("b", Context.class);
            initializer = interceptor.getDeclaredMethod("e", Context.class);
            stateField = interceptor.getDeclaredField("k");
            stateField.setAccessible(true);
            // A wrong return type or field type throws NoSuchMethodException here, so a mismatched
            // target fails at construction rather than at its first use.
            if (instanceGetter.getReturnType() != interceptor || initializer.getReturnType() != Boolean.TYPE
                    || stateField.getType() != Integer.TYPE) {
                throw new NoSuchMethodException(interceptorClass);
            }
            // Without direct signal, only the three interceptor members are resolved and no hook
            // is installed.
            if (!useDirectSignal) {
                return;
            }

            Class<?> manager = classLoader.loadClass(configClass);
            Class<?> interfaceType = classLoader.loadClass(configInterface);
            Method allocate = manager.getDeclaredMethod("f", String.class, Long.TYPE);
            Method provideConfig = interfaceType.getMethod("g");
            if (!interfaceType.isInterface()
                    || provideConfig.getReturnType() != Object.class
                    || allocate.getReturnType() != interfaceType) {
                throw new NoSuchMethodException(configClass);
            }

            HookInterceptor handler = new HookInterceptor(2);
            handler.helper = this;
            handler.target = interfaceType;
            handler.method = provideConfig;
            // The fence keeps the three handler field writes ordered before the handler is handed
            // to the hook, so a thread that sees the handler also sees its fields.
            VarHandle.storeStoreFence();

            ((XposedModule) module).hook(allocate)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(handler);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the constructor unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static HookInstaller forVersion(
            NativeModule module,
            ClassLoader classLoader,
            long packageVersion,
            boolean mode
    ) {
        // Each supported version code has its own class names; any other version returns null, so
        // callers must check the result.
        if (packageVersion == 175587354L) {
            return new HookInstaller(module, classLoader, "nmz", "lvc", "luz", mode);
        }
        if (packageVersion == 175401458L) {
            return new HookInstaller(module, classLoader, "mur", "ldj", "ldg", mode);
        }
        return null;
    }

    public static Object overrideConfig(ConfigState config, String key, Object currentValue) {
        if (config == null) {
            return currentValue;
        }
        int value = config.reservedHeight;
        // Overrides apply only when heightMode is 0; otherwise every value passes through.
        if (config.heightMode == 0) {
            if ("config_keyboard_max_height".equals(key) && currentValue instanceof Long) {
                long currentHeight = (Long) currentValue;
                // A positive height is capped at availableHeight minus reservedHeight. For
                // example, current 900, available 1000 and reserved 200 give 800, while a zero or
                // negative current value becomes 800 outright.
                return currentHeight > 0
                        ? Math.min(currentHeight, config.availableHeight - value)
                        : (long) (config.availableHeight - value);
            }
            // The x offset is replaced only when offsetMode is 0 and the current value is a Long
            // equal to 0; an Integer 0 or any nonzero value passes through.
            if ("config_composing_view_x_offset".equals(key) && config.offsetMode == 0
                    && Long.valueOf(0).equals(currentValue)) {
                return (long) config.composingOffsetX;
            }
        }
        return currentValue;
    }

    /**
     * instanceGetter is invoked with a null receiver, so it must be a static method.
     */
    public final boolean isActive(Context context, boolean ensureInstalled)
            throws IllegalAccessException, InvocationTargetException {
        Object instance = instanceGetter.invoke(null, context);
        if (ensureInstalled) {
            initializer.invoke(instance, context);
        }
        // A state of zero or more counts as active; any negative value counts as inactive.
        return stateField.getInt(instance) >= 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

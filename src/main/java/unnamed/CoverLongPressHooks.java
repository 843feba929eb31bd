package unnamed;

import com.belvenix.module.NativeModule;

/**
 * The cover control-center long-press installer: on the cover display it would put a
 * CoverLongPressListener (attached by MultiHook kind 1 after the host binds its view) in place of
 * the plugin's own long-click listener. The control-center plugin's members it hooks (the view,
 * its state and display checks, the overlay manager and the static listener it falls back to) are
 * not known here, so install reports the contract missing; ModuleHooker then logs it and the
 * plugin's native listener stays.
 */
public final class CoverLongPressHooks {
    private CoverLongPressHooks() {
    }

    public static void install(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        throw new ClassNotFoundException("control-center long-press host not identified");
    }
}

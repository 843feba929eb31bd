package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * MiuiConfigs.isTinyScreen: SystemUI keeps the long-press menu off tiny screens. While the calling
 * thread is inside a cover notification long click or menu build (a MethodContext is installed in
 * hooks.rowStates), the cover counts as a normal screen; any other call asks the original.
 */
public final class TinyScreenHook implements XposedInterface.Hooker {
    public CoverNotificationHooks hooks;
    public boolean twoArgVariant;

    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        if (hooks.rowStates.get() instanceof MethodContext && CoverNotificationHooks.isCoverLongPressEnabled()) {
            return Boolean.FALSE;
        }
        return chain.proceed();
    }
}

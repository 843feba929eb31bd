package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Two unrelated hook families share this class; the fields a caller sets pick the family.
 * <p>
 * With helper set (HookInstaller, Gboard, kind 2): hooks the keyboard config allocator
 * {@code f(String key, long default)}. The returned config (of the interface type in target) is
 * wrapped so that its value getter (method, {@code g()}) answers through
 * {@link HookInstaller#overrideConfig} with the fitted cover geometry.
 * <p>
 * Without helper (BlurFillController2, controller set): kind 0 follows the shell task organizer's
 * task events, keeps the organizer as the controller's lock and schedules a blur-fill refresh
 * after each; kind 1 attaches the transition hook's
 * idle boundary to each new Transitions instance; kind 2 (onTransitionReady) starts a new
 * transition sequence, so corners wait until the shell is idle again.
 */
public final class HookInterceptor implements XposedInterface.Hooker {
    public final int kind;
    public BlurFillController2 controller;
    public HookInstaller helper;
    public Class<?> target;
    public Method method;

    public HookInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        if (helper != null) {
            return wrapConfig(chain);
        }
        BlurFillController2 controller = this.controller;
        switch (kind) {
            case 0: {
                Object result = chain.proceed();
                // The organizer whose mTasks and mLock the refresh reads.
                controller.lock = chain.getThisObject();
                controller.scheduleRefresh();
                return result;
            }
            case 1: {
                Object result = chain.proceed();
                attachIdleBoundary(controller, chain.getThisObject());
                return result;
            }
            default: {
                // A transition is about to play: the sequence moves on, so corners wait for the
                // next idle boundary, which is armed again for this Transitions instance.
                BlurFillShell shell = controller.transitionHook;
                if (shell != null) {
                    shell.sequence.incrementAndGet();
                    attachIdleBoundary(controller, chain.getThisObject());
                }
                Object result = chain.proceed();
                controller.scheduleRefresh();
                return result;
            }
        }
    }

    /** Posts the idle-boundary attach (DispatchRunnable kind 3) to the shell's main thread. */
    private static void attachIdleBoundary(BlurFillController2 controller, Object transitions) {
        if (controller.transitionHook == null) return;
        DispatchRunnable attach = new DispatchRunnable(3);
        attach.first = controller;
        attach.second = transitions;
        VarHandle.storeStoreFence();
        controller.handler.post(attach);
    }

    /**
     * The allocated config keeps working as before for every other method; only the value getter
     * is answered with the override. A null config or one of another type passes unchanged.
     */
    private Object wrapConfig(XposedInterface.Chain chain) {
        Object config = chain.proceed();
        Object key = chain.getArg(0);
        if (config == null || !target.isInstance(config) || !(key instanceof String)) {
            return config;
        }
        HookInstaller installer = helper;
        Method getter = method;
        InvocationHandler handler = (proxy, called, args) -> {
            if (called.getDeclaringClass() == Object.class) {
                switch (called.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    case "toString": return "CoverConfig(" + config + ")";
                    default: break;
                }
            }
            Object value;
            try {
                value = called.invoke(config, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (called.equals(getter)) {
                // The volatile config is read on every call, so a later fit is seen at once.
                return HookInstaller.overrideConfig(installer.config, (String) key, value);
            }
            return value;
        };
        return Proxy.newProxyInstance(target.getClassLoader(), new Class<?>[] {target}, handler);
    }
}

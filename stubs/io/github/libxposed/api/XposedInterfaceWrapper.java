// Stand-in for the libxposed API's XposedInterfaceWrapper (io.github.libxposed:api), written from the project's callers.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;

/** An XposedInterface that forwards every call to the framework it is attached to. */
public class XposedInterfaceWrapper implements XposedInterface {
    private volatile XposedInterface base;

    /** Called once by the framework that loads the module. */
    public final void attachFramework(XposedInterface framework) {
        if (framework == null) throw new NullPointerException("framework");
        if (base != null) throw new IllegalStateException("Framework already attached");
        base = framework;
    }

    private XposedInterface base() {
        XposedInterface framework = base;
        if (framework == null) throw new IllegalStateException("No framework attached");
        return framework;
    }

    @Override
    public final HookBuilder hook(Executable origin) {
        return base().hook(origin);
    }

    @Override
    public final Invoker getInvoker(Method method) {
        return base().getInvoker(method);
    }

    @Override
    public final boolean deoptimize(Executable executable) {
        return base().deoptimize(executable);
    }

    @Override
    public final void log(int priority, String tag, String message) {
        base().log(priority, tag, message);
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable throwable) {
        base().log(priority, tag, message, throwable);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return base().getRemotePreferences(group);
    }
}

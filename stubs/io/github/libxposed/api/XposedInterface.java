// Stand-in for the libxposed API's XposedInterface (io.github.libxposed:api), written from the project's callers.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** What the framework offers a module: hooks, invokers, deoptimization, logging, remote preferences. */
public interface XposedInterface {

    /** Starts a hook on a method or constructor; the hook is installed by {@link HookBuilder#intercept}. */
    HookBuilder hook(Executable origin);

    /** An invoker that calls the method; by default the original, skipping every hook. */
    Invoker getInvoker(Method method);

    /** Makes callers of the member run without inlined copies, so they reach its hooks. */
    boolean deoptimize(Executable executable);

    /** Priority is an android.util.Log level (4 INFO, 5 WARN, 6 ERROR). */
    void log(int priority, String tag, String message);

    void log(int priority, String tag, String message, Throwable throwable);

    /** The settings app's preferences of that group, read-only, kept up to date by the framework. */
    SharedPreferences getRemotePreferences(String group);

    /** How an exception thrown by an interceptor is handled. */
    enum ExceptionMode {
        /**
         * An exception from the interceptor itself is logged and the call goes on as if unhooked:
         * before proceeding, the rest of the chain runs with the original arguments; after, the
         * result (or exception) of the chain is what the caller gets.
         */
        PROTECTIVE
    }

    /** One call going through the hooks of a member. */
    interface Chain {
        /** The receiver; null for static methods and, until the original has run, for constructors. */
        Object getThisObject();

        Object getArg(int index);

        /** The call's arguments, unmodifiable. */
        List<Object> getArgs();

        /** Runs the rest of the chain (lower-priority hooks, then the original) with the same arguments. */
        Object proceed();

        /** Runs the rest of the chain with these arguments instead. */
        Object proceed(Object[] args);
    }

    /** An interceptor: runs around the hooked member, calling {@link Chain#proceed} to let it run. */
    @FunctionalInterface
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    /** Options of a hook before it is installed. */
    interface HookBuilder {
        /** Higher priorities run first, outside lower ones. */
        HookBuilder setPriority(int priority);

        HookBuilder setExceptionMode(ExceptionMode mode);

        /** Installs the hook with this interceptor. */
        void intercept(Hooker hooker);
    }

    /** Calls a method either as it was before hooking or through its hooks. */
    interface Invoker {
        Invoker setType(Type type);

        /** A virtual call, as Method.invoke. */
        Object invoke(Object thisObject, Object... args)
                throws InvocationTargetException, IllegalAccessException;

        /** A non-virtual call of the method as its declaring class defines it (overrides skipped). */
        Object invokeSpecial(Object thisObject, Object... args)
                throws InvocationTargetException, IllegalAccessException;

        /** Which code an invoker runs. */
        interface Type {
            /** Through the hook chain. */
            final class Chain implements Type {
                /** The whole chain: every hook, then the original. */
                public static final Chain FULL = new Chain();

                private Chain() {
                }

                @Override
                public String toString() {
                    return "Chain.FULL";
                }
            }
        }
    }
}

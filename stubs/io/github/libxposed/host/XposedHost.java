// Stand-in for the Xposed framework: loads a libxposed module, keeps its hooks and runs calls through them.
package io.github.libxposed.host;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The framework side: reads the module entry list {@value #MODULE_LIST} from a class loader,
 * creates each named module with its no-argument constructor and attaches itself as the module's
 * XposedInterface. Then {@link #startSystemServer} and {@link #packageReady} make the module's
 * callbacks, {@link #hooks()} lists what the module hooked, {@link #call} runs a call of a hooked
 * member through its interceptors (the original runs by reflection) and {@link #logs()} holds the
 * module's log lines. Remote preferences come from the files handed to
 * {@link #setRemotePreferences}.
 */
public final class XposedHost implements XposedInterface {
    public static final String MODULE_LIST = "META-INF/xposed/java_init.list";
    private static final String TAG = "XposedHost";

    /** An installed hook. Higher priorities run first, outside lower ones. */
    public record Hook(Executable target, int priority, ExceptionMode exceptionMode, Hooker hooker) {
        @Override
        public String toString() {
            return target + " priority=" + priority
                    + " mode=" + (exceptionMode == null ? "default" : exceptionMode)
                    + " hooker=" + hooker.getClass().getName();
        }
    }

    private final ClassLoader moduleLoader;
    private final List<XposedModule> modules = new CopyOnWriteArrayList<>();
    private final List<Hook> hooks = new CopyOnWriteArrayList<>();
    private final Set<Executable> deoptimized = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Path> preferenceFiles = new ConcurrentHashMap<>();
    private final Map<String, RemotePreferences> preferences = new ConcurrentHashMap<>();

    /** moduleLoader finds the entry list and the module classes. */
    public XposedHost(ClassLoader moduleLoader) {
        this.moduleLoader = moduleLoader;
    }

    public XposedHost() {
        this(XposedHost.class.getClassLoader());
    }

    // ---- Loading the module and its callbacks ----

    /** Creates and attaches every module the entry lists name; returns them. */
    public List<XposedModule> loadModules() throws IOException, ReflectiveOperationException {
        List<XposedModule> loaded = new ArrayList<>();
        java.util.Set<String> names = new java.util.HashSet<>(); // a list seen twice on the class path names one module
        Enumeration<URL> lists = moduleLoader.getResources(MODULE_LIST);
        while (lists.hasMoreElements()) {
            URL list = lists.nextElement();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(list.openStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    String name = line.trim();
                    if (name.isEmpty() || name.startsWith("#") || !names.add(name)) continue;
                    Class<?> type = Class.forName(name, true, moduleLoader);
                    if (!XposedModule.class.isAssignableFrom(type)) {
                        throw new ClassCastException(name + " is not an XposedModule");
                    }
                    XposedModule module = (XposedModule) type.getDeclaredConstructor().newInstance();
                    module.attachFramework(this);
                    loaded.add(module);
                    log(4, TAG, "Loaded module " + name);
                }
            }
        }
        if (loaded.isEmpty()) log(5, TAG, "No module named by " + MODULE_LIST);
        modules.addAll(loaded);
        return loaded;
    }

    public List<XposedModule> modules() {
        return Collections.unmodifiableList(modules);
    }

    /** Calls onSystemServerStarting on every module. A module's exception is logged, as on a device. */
    public void startSystemServer(ClassLoader systemServerLoader) {
        XposedModuleInterface.SystemServerStartingParam param = () -> systemServerLoader;
        for (XposedModule module : modules) {
            try {
                module.onSystemServerStarting(param);
            } catch (Throwable t) {
                log(6, TAG, module.getClass().getName() + " failed in onSystemServerStarting", t);
            }
        }
    }

    /** Calls onPackageReady on every module for a package loaded by classLoader. */
    public void packageReady(String packageName, ApplicationInfo info, ClassLoader classLoader,
            boolean firstPackage) {
        XposedModuleInterface.PackageReadyParam param = new XposedModuleInterface.PackageReadyParam() {
            @Override public String getPackageName() { return packageName; }
            @Override public ApplicationInfo getApplicationInfo() { return info; }
            @Override public ClassLoader getClassLoader() { return classLoader; }
            @Override public boolean isFirstPackage() { return firstPackage; }
        };
        for (XposedModule module : modules) {
            try {
                module.onPackageReady(param);
            } catch (Throwable t) {
                log(6, TAG, module.getClass().getName() + " failed in onPackageReady(" + packageName + ")", t);
            }
        }
    }

    /** The package as its process's first package, with a plain ApplicationInfo naming it. */
    public void packageReady(String packageName, ClassLoader classLoader) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.processName = packageName;
        packageReady(packageName, info, classLoader, true);
    }

    // ---- Remote preferences ----

    /** The group is served from this Properties file (read when the module first asks for it). */
    public void setRemotePreferences(String group, Path file) {
        preferenceFiles.put(group, file);
        preferences.remove(group);
    }

    /** Changes one value as the settings app would: the file is rewritten and listeners are told. */
    public void putRemotePreference(String group, String key, String value) throws IOException {
        remotePreferences(group).put(key, value);
    }

    public RemotePreferences remotePreferences(String group) throws IOException {
        RemotePreferences prefs = preferences.get(group);
        if (prefs == null) {
            synchronized (preferences) {
                prefs = preferences.get(group);
                if (prefs == null) {
                    prefs = new RemotePreferences(group, preferenceFiles.get(group));
                    preferences.put(group, prefs);
                }
            }
        }
        return prefs;
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        try {
            return remotePreferences(group);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read remote preferences " + group, e);
        }
    }

    // ---- Logging ----

    @Override
    public void log(int priority, String tag, String message) {
        log(priority, tag, message, null);
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        String level = priority >= 2 && priority <= 7 ? String.valueOf("VDIWEA".charAt(priority - 2)) : String.valueOf(priority);
        // Lines are kept in memory for logs() and report, rather than being written to a device
        // log as the framework does on a device.
        logs.add(level + "/" + tag + ": " + message + (throwable == null ? "" : " | " + throwable));
    }

    /** The log lines so far, as "I/tag: message | exception". */
    public List<String> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    /** Prints the hooks and then the log lines. */
    public void report(PrintStream out) {
        out.println("Hooks (" + hooks.size() + "):");
        for (Hook hook : hooks) out.println("  " + hook);
        if (!deoptimized.isEmpty()) {
            out.println("Deoptimized (" + deoptimized.size() + "):");
            for (Executable executable : deoptimized) out.println("  " + executable);
        }
        out.println("Log:");
        for (String line : logs()) out.println("  " + line);
    }

    // ---- Hooks ----

    @Override
    public HookBuilder hook(Executable origin) {
        if (origin == null) throw new IllegalArgumentException("Cannot hook null");
        if (Modifier.isAbstract(origin.getModifiers())) {
            throw new IllegalArgumentException("Cannot hook abstract " + origin);
        }
        return new HookBuilder() {
            private int priority;
            private ExceptionMode mode;

            @Override
            public HookBuilder setPriority(int priority) {
                this.priority = priority;
                return this;
            }

            @Override
            public HookBuilder setExceptionMode(ExceptionMode mode) {
                this.mode = mode;
                return this;
            }

            @Override
            public void intercept(Hooker hooker) {
                if (hooker == null) throw new IllegalArgumentException("Hooker is null");
                // Here intercept only adds the hook to the list. A direct call of the member still
                // runs the original alone, and hooks run only through call or an invoker set to
                // the chain type. On a device, installing a hook redirects the member itself, so
                // that all of its callers go through the interceptors.
                hooks.add(new Hook(origin, priority, mode, hooker));
            }
        };
    }

    @Override
    public boolean deoptimize(Executable executable) {
        if (executable == null || Modifier.isAbstract(executable.getModifiers())) return false;
        // Here deoptimize only records the member in the set that deoptimized() and report show,
        // and nothing is recompiled. On a device the framework makes ART stop using compiled or
        // inlined code for the member, so that calls reach its hooks.
        deoptimized.add(executable);
        return true;
    }

    public Set<Executable> deoptimized() {
        return Collections.unmodifiableSet(deoptimized);
    }

    /** Every installed hook, in installation order. */
    public List<Hook> hooks() {
        return Collections.unmodifiableList(hooks);
    }

    /** The hooks of one member, in the order they run (highest priority first). */
    public List<Hook> hooksOn(Executable target) {
        List<Hook> on = new ArrayList<>();
        for (Hook hook : hooks) if (hook.target().equals(target)) on.add(hook);
        on.sort((a, b) -> Integer.compare(b.priority(), a.priority()));
        return on;
    }

    /**
     * Calls a member as its hooked callers would: through all its hooks, then the original.
     * For a constructor, thisObject is null and the new instance is returned. The original's
     * exception is thrown as is.
     */
    public Object call(Executable target, Object thisObject, Object... args) throws Throwable {
        return new Call(target, hooksOn(target), false, thisObject).run(args);
    }

    /** Runs only this hook's interceptor; its chain proceeds to the original. */
    public Object call(Hook hook, Object thisObject, Object... args) throws Throwable {
        return new Call(hook.target(), List.of(hook), false, thisObject).run(args);
    }

    @Override
    public Invoker getInvoker(Method method) {
        if (method == null) throw new IllegalArgumentException("Method is null");
        return new Invoker() {
            private boolean throughHooks;

            @Override
            public Invoker setType(Type type) {
                throughHooks = type instanceof Type.Chain;
                return this;
            }

            @Override
            public Object invoke(Object thisObject, Object... args)
                    throws InvocationTargetException, IllegalAccessException {
                return run(false, thisObject, args);
            }

            @Override
            public Object invokeSpecial(Object thisObject, Object... args)
                    throws InvocationTargetException, IllegalAccessException {
                return run(true, thisObject, args);
            }

            private Object run(boolean special, Object thisObject, Object[] args)
                    throws InvocationTargetException, IllegalAccessException {
                List<Hook> chain = throughHooks ? hooksOn(method) : List.of();
                try {
                    return new Call(method, chain, special, thisObject).run(args == null ? new Object[0] : args);
                } catch (IllegalAccessException | Error e) {
                    throw e;
                } catch (Throwable t) {
                    throw new InvocationTargetException(t);
                }
            }
        };
    }

    /** One call of a member going through a list of hooks. */
    private final class Call {
        final Executable target;
        final List<Hook> chain;
        final boolean special;
        Object thisObject;

        Call(Executable target, List<Hook> chain, boolean special, Object thisObject) {
            if (target instanceof Constructor<?> && thisObject != null) {
                throw new IllegalArgumentException("A constructor call makes its own instance");
            }
            this.target = target;
            this.chain = chain;
            this.special = special;
            this.thisObject = thisObject;
        }

        Object run(Object[] args) throws Throwable {
            Object result = next(0, args);
            return target instanceof Constructor<?> ? thisObject : result;
        }

        Object next(int index, Object[] args) throws Throwable {
            if (index >= chain.size()) return original(args);
            Hook hook = chain.get(index);
            Link link = new Link(this, index, args);
            Object result;
            try {
                result = hook.hooker().intercept(link);
                if (hook.exceptionMode() == ExceptionMode.PROTECTIVE) checkResult(result);
            } catch (Throwable t) {
                if (hook.exceptionMode() != ExceptionMode.PROTECTIVE
                        || (link.proceeded && t == link.proceedError)) {
                    throw t;
                }
                log(6, TAG, "Hooker " + hook.hooker().getClass().getName() + " on " + target
                        + " threw; call continues unhooked", t);
                if (!link.proceeded) return next(index + 1, args);
                if (link.proceedError != null) throw link.proceedError;
                return link.proceedResult;
            }
            return result;
        }

        /** A result the caller can't take (wrong type, null for a primitive) counts as the hooker's error. */
        void checkResult(Object result) {
            if (!(target instanceof Method method)) return;
            Class<?> type = method.getReturnType();
            if (type == void.class) return;
            if (result == null ? type.isPrimitive() : !box(type).isInstance(result)) {
                throw new ClassCastException("Hooker returned " + (result == null ? "null"
                        : result.getClass().getName()) + " for " + type.getName());
            }
        }

        Object original(Object[] args) throws Throwable {
            try {
                if (target instanceof Constructor<?> constructor) {
                    constructor.setAccessible(true);
                    thisObject = constructor.newInstance(args);
                    return null;
                }
                Method method = (Method) target;
                method.setAccessible(true);
                if (special && !Modifier.isStatic(method.getModifiers())) {
                    Class<?> owner = method.getDeclaringClass();
                    MethodHandle handle = MethodHandles.privateLookupIn(owner, MethodHandles.lookup())
                            .unreflectSpecial(method, owner);
                    List<Object> all = new ArrayList<>(args.length + 1);
                    all.add(owner.cast(thisObject));
                    all.addAll(Arrays.asList(args));
                    return handle.invokeWithArguments(all);
                }
                return method.invoke(thisObject, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    /** The chain as one interceptor sees it. */
    private static final class Link implements Chain {
        final Call call;
        final int index;
        final List<Object> args;
        boolean proceeded;
        Object proceedResult;
        Throwable proceedError;

        Link(Call call, int index, Object[] args) {
            this.call = call;
            this.index = index;
            this.args = Collections.unmodifiableList(Arrays.asList(args == null ? new Object[0] : args.clone()));
        }

        @Override
        public Object getThisObject() {
            return call.thisObject;
        }

        @Override
        public Object getArg(int index) {
            return args.get(index);
        }

        @Override
        public List<Object> getArgs() {
            return args;
        }

        @Override
        public Object proceed() {
            return proceed(args.toArray());
        }

        @Override
        public Object proceed(Object[] newArgs) {
            proceeded = true;
            try {
                proceedResult = call.next(index + 1, newArgs);
                proceedError = null;
                return proceedResult;
            } catch (Throwable t) {
                proceedError = t;
                throw XposedHost.<RuntimeException>sneaky(t);
            }
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == byte.class) return Byte.class;
        if (type == short.class) return Short.class;
        return Character.class;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

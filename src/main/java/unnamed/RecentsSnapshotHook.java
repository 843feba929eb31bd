/*
 * Installs system-server hooks around task snapshot handling and answers geometry queries for
 * tasks. The constructor uses the given class loader to resolve the TaskSnapshot class with its
 * builder, hidden window-manager fields and methods, and listener types, storing them in fields
 * and in a SnapshotBridge. It then registers a SettingsChangeListener and intercepts four
 * SnapshotManagerService methods with HookDispatcher2 instances tagged 0 to 3, each pointing back
 * at this object. getTaskSnapshotInfo and isMiuiHomeUid both read wmService, which this class
 * reads but never assigns.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.HardwareRenderer;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.os.IBinder;
import android.os.Parcel;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RecentsSnapshotHook {
    /**
     * Display size in pixels that getTaskSnapshotInfo accepts in either orientation: 1224 by 2912
     * or 2912 by 1224.
     */
    private static final int WIDTH = 1224;
    private static final int HEIGHT = 2912;

    public final ConcurrentHashMap hookCache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap.KeySetView activeKeys = ConcurrentHashMap.newKeySet();
    /**
     * Holds the snapshot class, builder constructor, build method, getter and setter maps and
     * other snapshot handles, all made accessible in the constructor.
     */
    public final SnapshotBridge reflectionCache;
    public final Field outerField;
    public final Field serviceField;
    public final Field contextField;
    public final Field globalLockField;
    public final Field rootField;
    public final Method anyTaskForIdMethod;
    public final Method getDisplayContent;
    public final Method getConfiguration;
    public final Field windowConfigurationField;
    public final Method getBounds;
    public final Method getWindowingMode;
    public final Method getDisplayRotation;
    public final Method getTaskDescription;
    public final Method addReference;
    public final Method closeBuffer;
    public final Method asInterface;
    public final Method onTaskSnapshotReleased;
    public final SharedPreferences remotePrefs;
    // Preferences hold change listeners only weakly, so the hook keeps this one reachable.
    private SettingsChangeListener preferenceListener;

    /**
     * Window manager service instance; getTaskSnapshotInfo returns null while it is null, and
     * isMiuiHomeUid expects it to be set.
     */
    public volatile Object wmService;
    /**
     * Starts from preference key inner_recents_compat, defaulting to true; volatile so a value
     * written on one thread is seen by readers on others.
     */
    public volatile boolean optionalPolicyEnabled;

    /**
     * Each lookup must succeed; any Throwable is rethrown unchanged through sneakyThrow, and
     * because the preference listener and hooks come after every lookup, a failed lookup leaves
     * nothing registered.
     */
    public RecentsSnapshotHook(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        try {
            SnapshotBridge bridge = new SnapshotBridge();
            HashMap<String, Method> getters = new HashMap<>();
            HashMap<String, Method> setters = new HashMap<>();
            // The maps are attached to the bridge before they are filled, so the bridge sees every
            // entry added below.
            bridge.getterMap = getters;
            bridge.setterMap = setters;
            Class<?> snapshotClass = classLoader.loadClass("android.window.TaskSnapshot");
            bridge.snapshotClass = snapshotClass;
            Class<?> builderClass = classLoader.loadClass("android.window.TaskSnapshot$Builder");
            // Stored as snapshotConstructor, although it constructs a builder instance, not a
            // snapshot.
            Constructor<?> builderConstructor = builderClass.getDeclaredConstructor();
            bridge.snapshotConstructor = builderConstructor;
            builderConstructor.setAccessible(true);
            String[] getterNames = {"getId", "getCaptureTime", "getTaskSize", "wrapToBitmap", "getDeviceState",
                "getWindowingMode", "isRealSnapshot", "hasProtectedContent", "isBufferValid",
                "getTopActivityComponent", "getAppearance", "isTranslucent", "hasImeSurface", "getUiMode",
                "getIgnoreAlignPosition", "isLowResolution"};
            // Getters are looked up with no parameters; if any one is absent, getDeclaredMethod
            // throws NoSuchMethodException and construction fails.
            for (String getterName : getterNames) {
                Method getter = snapshotClass.getDeclaredMethod(getterName);
                getter.setAccessible(true);
                getters.put(getterName, getter);
            }
            // Setters are keyed by name alone, so for an overloaded name the map keeps whichever
            // overload getDeclaredMethods lists last, and that order is unspecified.
            for (Method method : builderClass.getDeclaredMethods()) {
                if (method.getName().startsWith("set")) {
                    method.setAccessible(true);
                    setters.put(method.getName(), method);
                }
            }
            // Every builder setter used later must be present
            String[] requiredSetters = {"setId", "setCaptureTime", "setTaskSize", "setSnapshot", "setColorSpace",
                "setContentInsets", "setLetterboxInsets", "setOrientation", "setRotation", "setDeviceState",
                "setDensityDpi", "setWindowingMode", "setTopActivityComponent", "setAppearance",
                "setIsRealSnapshot", "setIsTranslucent", "setHasImeSurface", "setUiMode"};
            // Presence is checked by name only; parameter types are not verified here.
            for (String setterName : requiredSetters) {
                if (!setters.containsKey(setterName)) {
                    throw new NoSuchMethodException(setterName);
                }
            }
            Method buildMethod = builderClass.getDeclaredMethod("build");
            buildMethod.setAccessible(true);
            bridge.buildMethod = buildMethod;
            // Unlike the builder setters, this one is declared on the snapshot itself and takes a
            // boolean.
            Method setIgnoreAlignPosition = snapshotClass.getDeclaredMethod("setIgnoreAlignPosition", boolean.class);
            setIgnoreAlignPosition.setAccessible(true);
            bridge.ignoreAlignSetter = setIgnoreAlignPosition;
            // Looked up with the Parcelable signature (Parcel, int).
            Method writeToParcel = snapshotClass.getDeclaredMethod("writeToParcel", Parcel.class, Integer.TYPE);
            writeToParcel.setAccessible(true);
            bridge.writeParcelMethod = writeToParcel;
            // A private field, reached directly through reflection rather than through a method.
            Field lowResolutionField = snapshotClass.getDeclaredField("mIsLowResolution");
            bridge.lowResField = lowResolutionField;
            lowResolutionField.setAccessible(true);
            // Hidden HardwareRenderer method taking a RenderNode and two ints; the bridge stores
            // it as fitRenderer.
            Method createHardwareBitmap = HardwareRenderer.class.getDeclaredMethod("createHardwareBitmap",
                RenderNode.class, Integer.TYPE, Integer.TYPE);
            createHardwareBitmap.setAccessible(true);
            bridge.fitRenderer = createHardwareBitmap;
            // Assigned only after every bridge handle is filled.
            reflectionCache = bridge;
            Class<?> snapshotControllerClass = classLoader.loadClass("com.android.server.wm.SnapshotController");
            Class<?> snapshotManagerClass = classLoader.loadClass("com.android.server.wm.SnapshotController$SnapshotManagerService");
            Class<?> listenerClass = classLoader.loadClass("android.window.ITaskSnapshotListener");
            Class<?> taskSnapshotClass = classLoader.loadClass("android.window.TaskSnapshot");
            Class<?> wmServiceClass = classLoader.loadClass("com.android.server.wm.WindowManagerService");
            Class<?> winConfigClass;
            // this$0 is the implicit outer-instance field of the inner class, leading from the
            // manager service to its enclosing SnapshotController.
            Field outerField = snapshotManagerClass.getDeclaredField("this$0");
            outerField.setAccessible(true);
            this.outerField = outerField;
            Field serviceField = snapshotControllerClass.getDeclaredField("mService");
            serviceField.setAccessible(true);
            this.serviceField = serviceField;
            Field contextField = wmServiceClass.getDeclaredField("mContext");
            contextField.setAccessible(true);
            this.contextField = contextField;
            // Its value is the monitor that getTaskSnapshotInfo synchronizes on.
            Field globalLockField = wmServiceClass.getDeclaredField("mGlobalLock");
            globalLockField.setAccessible(true);
            this.globalLockField = globalLockField;
            Field rootField = wmServiceClass.getDeclaredField("mRoot");
            rootField.setAccessible(true);
            this.rootField = rootField;
            // Resolved on the declared type of mRoot, with two int parameters.
            anyTaskForIdMethod = findDeclaredMethod(rootField.getType(), "anyTaskForId",
                new Class[]{Integer.TYPE, Integer.TYPE});
            getDisplayContent = findDeclaredMethod(classLoader.loadClass("com.android.server.wm.WindowContainer"),
                "getDisplayContent", new Class[0]);
            getConfiguration = findDeclaredMethod(classLoader.loadClass("com.android.server.wm.ConfigurationContainer"),
                "getConfiguration", new Class[0]);
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            this.windowConfigurationField = windowConfigurationField;
            // winConfigClass is the declared type of Configuration.windowConfiguration, so
            // getBounds, getWindowingMode and getDisplayRotation are all read from that class.
            getBounds = findDeclaredMethod(winConfigClass = windowConfigurationField.getType(), "getBounds", new Class[0]);
            Method getWindowingMode = winConfigClass.getDeclaredMethod("getWindowingMode", new Class[0]);
            getWindowingMode.setAccessible(true);
            this.getWindowingMode = getWindowingMode;
            Method getDisplayRotation = winConfigClass.getDeclaredMethod("getDisplayRotation", new Class[0]);
            getDisplayRotation.setAccessible(true);
            this.getDisplayRotation = getDisplayRotation;
            getTaskDescription = findDeclaredMethod(classLoader.loadClass("com.android.server.wm.Task"),
                "getTaskDescription", new Class[0]);
            addReference = findDeclaredMethod(taskSnapshotClass, "addReference", new Class[]{Integer.TYPE});
            Method closeBuffer = taskSnapshotClass.getDeclaredMethod("closeBuffer", new Class[0]);
            closeBuffer.setAccessible(true);
            this.closeBuffer = closeBuffer;
            // getTaskSnapshot, the register and unregister methods and the notification lambda
            // below are the four methods hooked at the end of the constructor.
            Method getTaskSnapshotMethod = snapshotManagerClass.getDeclaredMethod("getTaskSnapshot",
                new Class[]{Integer.TYPE, Long.TYPE, Integer.TYPE});
            getTaskSnapshotMethod.setAccessible(true);
            Method registerListenerMethod = snapshotManagerClass.getDeclaredMethod("registerTaskSnapshotListener",
                new Class[]{listenerClass});
            registerListenerMethod.setAccessible(true);
            Method unregisterListenerMethod = snapshotManagerClass.getDeclaredMethod("unregisterTaskSnapshotListener",
                new Class[]{listenerClass});
            unregisterListenerMethod.setAccessible(true);
            // Synthetic lambda body inside notifySnapshotChanged, taking an int, a snapshot and
            // one listener.
            Method notifyLambdaMethod = snapshotManagerClass.getDeclaredMethod("lambda$notifySnapshotChanged$0",
                new Class[]{Integer.TYPE, taskSnapshotClass, listenerClass});
            notifyLambdaMethod.setAccessible(true);
            // asInterface is looked up on the listener's Stub class with an IBinder parameter.
            asInterface = findDeclaredMethod(classLoader.loadClass("android.window.ITaskSnapshotListener$Stub"),
                "asInterface", new Class[]{IBinder.class});
            onTaskSnapshotReleased = findDeclaredMethod(listenerClass, "onTaskSnapshotReleased", new Class[]{Integer.TYPE});
            remotePrefs = ((XposedModule) module).getRemotePreferences("belvenix_controls");
            optionalPolicyEnabled = remotePrefs.getBoolean("inner_recents_compat", true);
            SettingsChangeListener settingsChangeListener = preferenceListener = new SettingsChangeListener(6);
            settingsChangeListener.owner = this;
            // The store-store fence keeps the owner write ordered before the stores made while
            // registering, so a listener reached from another thread sees owner set.
            VarHandle.storeStoreFence();
            remotePrefs.registerOnSharedPreferenceChangeListener(settingsChangeListener);
            // Each dispatcher's int tag, 0 to 3, matches the method it is installed on:
            // getTaskSnapshot, register, unregister, then the notification lambda.
            HookDispatcher2 getTaskSnapshotHook = new HookDispatcher2(0);
            getTaskSnapshotHook.owner = this;
            ((XposedModule) module).hook(getTaskSnapshotMethod)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(getTaskSnapshotHook);
            HookDispatcher2 registerListenerHook = new HookDispatcher2(1);
            registerListenerHook.owner = this;
            ((XposedModule) module).hook(registerListenerMethod)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(registerListenerHook);
            HookDispatcher2 unregisterListenerHook = new HookDispatcher2(2);
            unregisterListenerHook.owner = this;
            ((XposedModule) module).hook(unregisterListenerMethod)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(unregisterListenerHook);
            HookDispatcher2 notifyLambdaHook = new HookDispatcher2(3);
            notifyLambdaHook.owner = this;
            ((XposedModule) module).hook(notifyLambdaMethod)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(notifyLambdaHook);
            Logger.log("Inner recents snapshot v6.23 hooks installed; optional policy enabled=" + optionalPolicyEnabled);
        } catch (Throwable thrown) {
            // This throw is never reached, since sneakyThrow throws itself; it only lets the catch
            // block end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks the PackageManager from the service context for every package sharing this uid; a null
     * result, as for an unknown uid, gives false, otherwise the result is true only if the fixed
     * package name is among them.
     */
    public final boolean isMiuiHomeUid(int uid) throws IllegalAccessException {
        String[] packages = ((Context) contextField.get(wmService)).getPackageManager().getPackagesForUid(uid);
        return packages != null && Arrays.asList(packages).contains("com.miui.home");
    }

    /**
     * Holds the service's global lock while reading task and display state, and returns null
     * unless the task exists, has a display, is fullscreen and its display matches the fixed size.
     * For example, display bounds of 2912 by 1224 pass the second size test and yield info with
     * width 2912 and height 1224, while 1080 by 2400 returns null.
     */
    public final TaskSnapshotInfo getTaskSnapshotInfo(int taskId) throws IllegalAccessException, InvocationTargetException {
        Object obj = wmService;
        if (obj == null) {
            return null;
        }
        Object globalLock = globalLockField.get(obj);
        synchronized (globalLock) {
            Object task = anyTaskForIdMethod.invoke(rootField.get(obj), taskId, 1);
            // A missing task and a task with no display content both fall through to the final
            // null.
            Object container = task == null ? null : getDisplayContent.invoke(task, new Object[0]);
            if (container != null) {
                Configuration taskConfiguration = (Configuration) getConfiguration.invoke(task, new Object[0]);
                // The task's own configuration decides the windowing mode, while bounds, rotation
                // and density below come from the display's configuration.
                int taskWindowingMode = (int) getWindowingMode.invoke(windowConfigurationField.get(taskConfiguration));
                // Only fullscreen tasks are handled
                if (taskWindowingMode != 1) {
                    return null;
                }
                Configuration containerConfiguration = (Configuration) getConfiguration.invoke(container, new Object[0]);
                Object winConfig = windowConfigurationField.get(containerConfiguration);
                Rect bounds = (Rect) getBounds.invoke(winConfig, new Object[0]);
                if ((bounds.width() == WIDTH && bounds.height() == HEIGHT) ||
                    (bounds.width() == HEIGHT && bounds.height() == WIDTH)) {
                    // A null TaskDescription gives background color 0.
                    ActivityManager.TaskDescription taskDescription = (ActivityManager.TaskDescription) getTaskDescription.invoke(task, new Object[0]);
                    return new TaskSnapshotInfo(bounds.width(), bounds.height(),
                        (int) getDisplayRotation.invoke(winConfig), containerConfiguration.densityDpi,
                        taskDescription == null ? 0 : taskDescription.getBackgroundColor());
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Any lookup or access failure is rethrown unchecked, so callers need not handle checked
     * reflection exceptions.
     */
    public static Method findDeclaredMethod(Class targetClass, String methodName, Class... params) {
        try {
            Method method = targetClass.getDeclaredMethod(methodName, params);
            method.setAccessible(true);
            return method;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // at call sites T is inferred as RuntimeException, so nothing checked must be declared.
        throw (T) thrown;
    }
}

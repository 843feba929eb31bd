/*
 * Installs hooks into the system server's package and window manager code that change cutout
 * layout, density and compat scale for packages named by the current policy. install resolves
 * private classes and members by reflection and keeps the ones needed later in the public fields.
 * It then registers hook objects that point back at this instance. Optional groups sit in their
 * own try blocks, so a missing member disables only that group. The policy is swapped whole by
 * applySettings, fed from remote preferences or a sync intent. Both sources are ordered by a boot
 * and elapsed-nanos stamp under the instance lock, and each swap clears the per-package caches.
 */
package unnamed;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class AppCutoutHooks {
    public Method getBoundsMethod;
    public Method setAppBoundsMethod;
    public Method windowingModeMethod;
    public Method displayContentMethod;
    public Method configurationMethod;
    public Method resolvedOverrideConfigMethod;
    public Field windowConfigurationField;
    /**
     * Current policy, replaced as a whole by applySettings; computeScale reads it once into a
     * local, so one call works on a single snapshot even if a reload lands midway.
     */
    public volatile CompatPolicy settings;
    /**
     * Stamp of the last applied settings delivery, -1 for both parts until one is applied; a
     * delivery is older when its boot value is lower, or equal with fewer elapsed nanos, e.g. (3,
     * 900) is older than (4, 10).
     */
    public int syncBoot;
    public long syncElapsedNanos;
    public Method removeSourceAtMethod;
    /**
     * Left null unless both removeSourceAt and DisplayCutout.NO_CUTOUT resolve in install;
     * computeScale passes whether it is set to cutoutScalePercent.
     */
    public DisplayCutout noCutout;
    /**
     * Null when MaxBoundsReflector could not be built for the activity record class; install's
     * final log reports whether it is present.
     */
    public MaxBoundsReflector layoutOption;
    /**
     * Set true only at the end of the compat-scale block in install, after its hooks are
     * registered; while false, computeScale returns 1 and the global-scale hooks are never
     * installed.
     */
    public volatile boolean compatScaleEnabled;
    /**
     * Also handed to the aspect-ratio and override-configuration hooks; ownerOf and computeScale
     * read an activity's package through it.
     */
    public Field packageNameField;
    /**
     * Only set in the compat-scale block; isSystemApp returns false while it is null.
     */
    public Field activityInfoField;
    public Field attrsField;
    public Field activityRecordField;
    public Field globalScaleField;
    public Field invGlobalScaleField;
    public Field compatScaleField;
    public Field needHwResizerField;
    public Method inMiuiSizeCompatModeMethod;
    public Method hasSizeCompatBoundsMethod;
    public Method isLetterboxedMethod;
    public Method activityTypeMethod;
    /**
     * Package name to system-app flag, stored by cachePackageFlags only for packages the policy
     * names; applySettings removes the keys SettingsFilter accepts for the new policy.
     */
    public ConcurrentHashMap packageFlags;
    /**
     * Weak keys let entries go once their key object is collected; the wrapper makes each single
     * call synchronized.
     */
    public Map weakCache;
    /**
     * These three sets are emptied on every policy change, so whatever they record is rebuilt
     * under the new settings.
     */
    public ConcurrentHashMap.KeySetView pendingPackages;
    /**
     * applyDensity logs a package's density change only when adding it here succeeds, that is once
     * per package per policy.
     */
    public ConcurrentHashMap.KeySetView densityLoggedPackages;
    public ConcurrentHashMap.KeySetView scaleCachePackages;
    public SharedPreferences remotePrefs;
    // Preferences hold change listeners only weakly, so the hooks keep this one reachable.
    private SettingsChangeListener preferenceListener;
    /**
     * Cast to XposedModule wherever hooks, invokers or remote preferences are needed.
     */
    public NativeModule module;

    /**
     * Required lookups fail the whole install: the Throwable is rethrown unchanged through
     * sneakyThrow, so checked reflection exceptions escape without being wrapped. Optional groups
     * log a warning and continue with their fields left null or false.
     */
    public static AppCutoutHooks install(NativeModule module, ClassLoader classLoader) {
        try {
            AppCutoutHooks hooks = new AppCutoutHooks();
            // Defaults let hooks read a policy before the first reload; -1 stamps mean any
            // delivery stamped -1 or later is accepted as new.
            hooks.settings = CompatPolicy.DEFAULT;
            hooks.syncBoot = -1;
            hooks.syncElapsedNanos = -1L;
            hooks.packageFlags = new ConcurrentHashMap<>();
            hooks.weakCache = Collections.synchronizedMap(new WeakHashMap<>());
            hooks.pendingPackages = ConcurrentHashMap.newKeySet();
            hooks.densityLoggedPackages = ConcurrentHashMap.newKeySet();
            hooks.scaleCachePackages = ConcurrentHashMap.newKeySet();
            hooks.module = module;
            // Configuration keeps its WindowConfiguration in a hidden field; every bounds, mode
            // and type read in this class goes through it.
            Field windowConfiguration = Configuration.class
                    .getDeclaredField("windowConfiguration");
            windowConfiguration.setAccessible(true);
            hooks.windowConfigurationField = windowConfiguration;
            Class<?> windowConfigurationClass = classLoader
                    .loadClass("android.app.WindowConfiguration");
            hooks.getBoundsMethod = findMethod(windowConfigurationClass, "getBounds");
            Method setAppBounds = windowConfigurationClass
                    .getDeclaredMethod("setAppBounds", Rect.class);
            setAppBounds.setAccessible(true);
            hooks.setAppBoundsMethod = setAppBounds;
            Method getWindowingMode = windowConfigurationClass
                    .getDeclaredMethod("getWindowingMode");
            getWindowingMode.setAccessible(true);
            hooks.windowingModeMethod = getWindowingMode;
            hooks.displayContentMethod = findMethod(
                    classLoader.loadClass("com.android.server.wm.WindowContainer"),
                    "getDisplayContent");
            Class<?> configurationContainer = classLoader
                    .loadClass("com.android.server.wm.ConfigurationContainer");
            hooks.configurationMethod = findMethod(configurationContainer, "getConfiguration");
            Method resolvedOverride = configurationContainer
                    .getDeclaredMethod("getResolvedOverrideConfiguration");
            resolvedOverride.setAccessible(true);
            hooks.resolvedOverrideConfigMethod = resolvedOverride;
            // Keeps the stores above from being reordered after later stores, including those that
            // register hooks handing this instance to other threads.
            VarHandle.storeStoreFence();

            Class<?> packageManagerBase = classLoader
                    .loadClass("com.android.server.pm.IPackageManagerBase");
            // The package-manager members below are required; a missing one aborts install through
            // the outer catch.
            Method getActivityInfo = findMethod(packageManagerBase, "getActivityInfo", new Class<?>[]{
                    ComponentName.class, long.class, int.class
            });
            Method getApplicationInfo = packageManagerBase
                    .getDeclaredMethod("getApplicationInfo", String.class, long.class, int.class);
            getApplicationInfo.setAccessible(true);
            Method getPropertyAsUser = packageManagerBase
                    .getDeclaredMethod("getPropertyAsUser", String.class, String.class, String.class, int.class);
            getPropertyAsUser.setAccessible(true);
            Class<?> packageProperty = classLoader
                    .loadClass("android.content.pm.PackageManager$Property");
            // The PackageManager.Property constructor is handed to the property hook as its extra
            // value.
            Constructor<?> propertyConstructor = packageProperty.getDeclaredConstructor(
                    String.class, boolean.class, String.class, String.class);
            propertyConstructor.setAccessible(true);

            Class<?> activityRecord = classLoader
                    .loadClass("com.android.server.wm.ActivityRecord");
            // Optional: if the reflector cannot be built, only layoutOption stays null and install
            // goes on.
            try {
                hooks.layoutOption = new MaxBoundsReflector(activityRecord);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                NativeModule.warning("Rust Gallery layout option unavailable", e);
            }

            Class<?> boundsCompatController = classLoader
                    .loadClass("com.android.server.wm.BoundsCompatController");
            // The controller's mOwner field and the record's packageName field are given to the
            // aspect-ratio hook together.
            Field owner = boundsCompatController.getDeclaredField("mOwner");
            owner.setAccessible(true);
            Field packageName = activityRecord.getDeclaredField("packageName");
            packageName.setAccessible(true);
            hooks.packageNameField = packageName;
            Method canUseFixedAspect = boundsCompatController
                    .getDeclaredMethod("canUseFixedAspectRatio", Configuration.class);
            canUseFixedAspect.setAccessible(true);

            Class<?> windowLayoutStubImpl = classLoader
                    .loadClass("android.view.WindowLayoutStubImpl");
            Method getLayoutMode = findMethod(windowLayoutStubImpl,
                    "getLayoutInDisplayCutoutMode",
                    WindowManager.LayoutParams.class);

            Method resolveOverride = activityRecord
                    .getDeclaredMethod("resolveOverrideConfiguration", Configuration.class);
            resolveOverride.setAccessible(true);
            // forTokenLocked is given to the cutout-mode hook as its extra value.
            Method forTokenLocked = activityRecord.getDeclaredMethod("forTokenLocked", IBinder.class);
            forTokenLocked.setAccessible(true);

            Class<?> processController = classLoader
                    .loadClass("com.android.server.wm.WindowProcessController");
            // mPkgList and mConfigActivityRecord go to the process-level override hook, alongside
            // the activity-level one on ActivityRecord.
            Field pkgList = processController.getDeclaredField("mPkgList");
            pkgList.setAccessible(true);
            Field configActivity = processController
                    .getDeclaredField("mConfigActivityRecord");
            configActivity.setAccessible(true);
            Method resolveProcess = processController
                    .getDeclaredMethod("resolveOverrideConfiguration", Configuration.class);
            resolveProcess.setAccessible(true);

            Class<?> windowState = classLoader
                    .loadClass("com.android.server.wm.WindowState");
            Class<?> insetsState = classLoader.loadClass("android.view.InsetsState");
            Class<?> insetsSource = classLoader.loadClass("android.view.InsetsSource");
            // fillInsetsState is the hooked method for window insets; the InsetsState and
            // InsetsSource accessors resolved below are all given to its interceptor.
            Method fillInsetsState = findMethod(windowState, "fillInsetsState", insetsState, boolean.class);
            Method getOwningPackage = windowState.getDeclaredMethod("getOwningPackage");
            getOwningPackage.setAccessible(true);
            Method getCompatInsetsState = windowState.getDeclaredMethod("getCompatInsetsState");
            getCompatInsetsState.setAccessible(true);
            Field attrs = windowState.getDeclaredField("mAttrs");
            attrs.setAccessible(true);
            Field globalScale = windowState.getDeclaredField("mGlobalScale");
            globalScale.setAccessible(true);
            hooks.attrsField = attrs;
            hooks.globalScaleField = globalScale;

            Method getDisplayCutout = findMethod(insetsState, "getDisplayCutout");
            Method setDisplayCutout = insetsState.getDeclaredMethod("setDisplayCutout", DisplayCutout.class);
            setDisplayCutout.setAccessible(true);
            Method sourceSize = insetsState.getDeclaredMethod("sourceSize");
            sourceSize.setAccessible(true);
            Method sourceAt = insetsState.getDeclaredMethod("sourceAt", int.class);
            sourceAt.setAccessible(true);
            Method getType = findMethod(insetsSource, "getType");
            Method addSource = insetsState.getDeclaredMethod("addSource", insetsSource);
            addSource.setAccessible(true);
            Method getDisplayFrame = insetsState.getDeclaredMethod("getDisplayFrame");
            getDisplayFrame.setAccessible(true);
            Constructor<?> insetsSourceCopy = insetsSource.getDeclaredConstructor(insetsSource);
            insetsSourceCopy.setAccessible(true);
            // Optional cutout removal: both fields are assigned only after both lookups succeed,
            // so they are set together or left null together, and the normal cutout mode stays in
            // use.
            try {
                Method removeSourceAt = insetsState.getDeclaredMethod("removeSourceAt", int.class);
                removeSourceAt.setAccessible(true);
                Field noCutoutField = DisplayCutout.class.getDeclaredField("NO_CUTOUT");
                noCutoutField.setAccessible(true);
                // NO_CUTOUT is static, so the field is read with a null receiver.
                DisplayCutout noCutout = (DisplayCutout) noCutoutField.get(null);
                hooks.removeSourceAtMethod = removeSourceAt;
                hooks.noCutout = noCutout;
            } catch (ReflectiveOperationException e) {
                NativeModule.warning("True fullscreen cutout removal unavailable; original mode retained", e);
            }

            // Each hook object gets a mode number and a back reference to this instance before
            // hookMethod registers it; the same hook classes serve several hooked methods.
            ActivityInfoHooker activityInfoHooker = new ActivityInfoHooker(0);
            activityInfoHooker.hooks = hooks;
            hooks.hookMethod(getActivityInfo, activityInfoHooker);
            ActivityInfoHooker applicationInfoHooker = new ActivityInfoHooker(4);
            applicationInfoHooker.hooks = hooks;
            hooks.hookMethod(getApplicationInfo, applicationInfoHooker);
            ConfigurationHook aspectRatioHooker = new ConfigurationHook(0);
            aspectRatioHooker.hooks = hooks;
            aspectRatioHooker.firstField = owner;
            aspectRatioHooker.secondField = packageName;
            hooks.hookMethod(canUseFixedAspect, aspectRatioHooker);
            HookDispatcher3 propertyHooker = new HookDispatcher3(1);
            propertyHooker.target = hooks;
            propertyHooker.extra = propertyConstructor;
            hooks.hookMethod(getPropertyAsUser, propertyHooker);
            HookDispatcher3 cutoutModeHooker = new HookDispatcher3(2);
            cutoutModeHooker.target = hooks;
            cutoutModeHooker.extra = forTokenLocked;
            hooks.hookMethod(getLayoutMode, cutoutModeHooker);
            ScaleHook resolveOverrideHooker = new ScaleHook(0);
            resolveOverrideHooker.owner = hooks;
            resolveOverrideHooker.stateField = packageName;
            hooks.hookMethod(resolveOverride, resolveOverrideHooker);
            ConfigurationHook processOverrideHooker = new ConfigurationHook(1);
            processOverrideHooker.hooks = hooks;
            processOverrideHooker.firstField = pkgList;
            processOverrideHooker.secondField = configActivity;
            hooks.hookMethod(resolveProcess, processOverrideHooker);
            CutoutHookInterceptor insetsHooker = new CutoutHookInterceptor();
            insetsHooker.settings = hooks;
            insetsHooker.packageNameGetter = getOwningPackage;
            insetsHooker.insetsSetter = setDisplayCutout;
            insetsHooker.insetsCountGetter = sourceSize;
            insetsHooker.insetsGetter = sourceAt;
            insetsHooker.insetsTypeGetter = getType;
            insetsHooker.frameGetter = getDisplayFrame;
            insetsHooker.windowInfoGetter = getCompatInsetsState;
            insetsHooker.cutoutGetter = getDisplayCutout;
            insetsHooker.cutoutAdder = addSource;
            insetsHooker.insetsConstructor = insetsSourceCopy;
            insetsHooker.layoutParamsField = attrs;
            insetsHooker.scaleField = globalScale;
            hooks.hookMethod(fillInsetsState, insetsHooker);
            // Compat-scale group: every member must resolve; on the first failure the catch sets
            // compatScaleEnabled false and logs the density-scaling fallback.
            try {
                Field activityInfo = activityRecord.getDeclaredField("info");
                activityInfo.setAccessible(true);
                hooks.activityInfoField = activityInfo;
                Method inMiuiSizeCompat = activityRecord.getDeclaredMethod("inMiuiSizeCompatMode");
                inMiuiSizeCompat.setAccessible(true);
                hooks.inMiuiSizeCompatModeMethod = inMiuiSizeCompat;
                Method hasSizeCompatBounds = activityRecord.getDeclaredMethod("hasSizeCompatBounds");
                hasSizeCompatBounds.setAccessible(true);
                hooks.hasSizeCompatBoundsMethod = hasSizeCompatBounds;
                Method isLetterboxed = activityRecord
                        .getDeclaredMethod("isLetterboxedForFixedOrientationAndAspectRatio");
                isLetterboxed.setAccessible(true);
                hooks.isLetterboxedMethod = isLetterboxed;
                Field activityRecordField = windowState.getDeclaredField("mActivityRecord");
                activityRecordField.setAccessible(true);
                hooks.activityRecordField = activityRecordField;
                Field invGlobalScale = windowState.getDeclaredField("mInvGlobalScale");
                invGlobalScale.setAccessible(true);
                hooks.invGlobalScaleField = invGlobalScale;
                Field layoutNeeded = windowState.getDeclaredField("mLayoutNeeded");
                layoutNeeded.setAccessible(true);
                Method updateGlobalScale = windowState.getDeclaredMethod("updateGlobalScale");
                updateGlobalScale.setAccessible(true);
                Method hasCompatScale = windowState.getDeclaredMethod("hasCompatScale");
                hasCompatScale.setAccessible(true);
                Method onConfigurationChanged = windowState
                        .getDeclaredMethod("onConfigurationChanged", Configuration.class);
                onConfigurationChanged.setAccessible(true);
                Field compatScale = windowState.getDeclaredField("mCompatScale");
                compatScale.setAccessible(true);
                hooks.compatScaleField = compatScale;
                Field needHwResizer = windowState.getDeclaredField("mNeedHWResizer");
                needHwResizer.setAccessible(true);
                hooks.needHwResizerField = needHwResizer;
                hooks.activityTypeMethod = findMethod(
                        classLoader.loadClass("android.app.WindowConfiguration"),
                        "getActivityType");
                // The FULL chain invoker calls updateGlobalScale through its registered hooks, so
                // a call made from the configuration-changed hook still passes through
                // globalScaleHooker.
                XposedInterface.Invoker updateGlobalScaleInvoker = ((XposedModule) hooks.module)
                        .getInvoker(updateGlobalScale)
                        .setType(XposedInterface.Invoker.Type.Chain.FULL);
                ScaleHook globalScaleHooker = new ScaleHook(1);
                globalScaleHooker.owner = hooks;
                globalScaleHooker.stateField = layoutNeeded;
                hooks.hookMethod(updateGlobalScale, globalScaleHooker);
                ActivityInfoHooker compatScaleHooker = new ActivityInfoHooker(1);
                compatScaleHooker.hooks = hooks;
                hooks.hookMethod(hasCompatScale, compatScaleHooker);
                HookDispatcher3 configurationChangedHooker = new HookDispatcher3(0);
                configurationChangedHooker.target = hooks;
                configurationChangedHooker.extra = updateGlobalScaleInvoker;
                hooks.hookMethod(onConfigurationChanged, configurationChangedHooker);
                // Reached only if every lookup and registration above succeeded.
                hooks.compatScaleEnabled = true;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                hooks.compatScaleEnabled = false;
                NativeModule.warning("System-app compat-scale hooks unavailable; falling back to density scaling", e);
            }
            // Tried only when the compat-scale group succeeded; each of the two global-scale hooks
            // is optional on its own, and a failure keeps the stock scale, as its warning says.
            if (hooks.compatScaleEnabled) {
                try {
                    Method getGlobalScale = findMethod(
                            classLoader.loadClass("com.android.server.wm.ActivityTaskManagerServiceImpl"),
                            "getGlobalScale", activityRecord);
                    ActivityInfoHooker atmsScaleHooker = new ActivityInfoHooker(2);
                    atmsScaleHooker.hooks = hooks;
                    hooks.hookMethod(getGlobalScale, atmsScaleHooker);
                } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                    NativeModule.warning("ATMS global-scale hook unavailable; stock MIUI compat scale retained", e);
                }
                try {
                    Class<?> boundsCompatUtils = classLoader
                            .loadClass("com.android.server.wm.BoundsCompatUtils");
                    Method getGlobalScaleByName;
                    // Tries the five-parameter overload first and falls back to the
                    // three-parameter one; if neither exists, the second lookup throws into the
                    // outer catch.
                    try {
                        getGlobalScaleByName = findMethod(
                                boundsCompatUtils,
                                "getGlobalScaleByName",
                                String.class,
                                int.class,
                                Rect.class,
                                boolean.class,
                                float.class);
                    } catch (ReflectiveOperationException ignored) {
                        getGlobalScaleByName = null;
                    }
                    if (getGlobalScaleByName == null) {
                        getGlobalScaleByName = findMethod(
                                boundsCompatUtils,
                                "getGlobalScaleByName",
                                String.class,
                                int.class,
                                Rect.class);
                    }
                    ActivityInfoHooker scaleByNameHooker = new ActivityInfoHooker(3);
                    scaleByNameHooker.hooks = hooks;
                    hooks.hookMethod(getGlobalScaleByName, scaleByNameHooker);
                } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                    NativeModule.warning("BoundsCompatUtils global-scale hook unavailable; stock MIUI compat scale retained", e);
                }
            }

            // The listener is registered before the first reload, so a change made in between
            // still triggers a reload.
            SharedPreferences preferences = ((XposedModule) hooks.module).getRemotePreferences("belvenix_controls");
            hooks.remotePrefs = preferences;
            SettingsChangeListener settingsListener = hooks.preferenceListener = new SettingsChangeListener(0);
            settingsListener.owner = hooks;
            preferences.registerOnSharedPreferenceChangeListener(settingsListener);
            hooks.reloadSettings();
            NativeModule.info("AppCutout system hooks installed; compatScale=" + hooks.compatScaleEnabled + " Rust Gallery layout policy 178 available=" + (hooks.layoutOption != null));
            return hooks;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the declared method made accessible; inherited methods are not found, and a wrong
     * name or parameter list throws NoSuchMethodException.
     */
    public static Method findMethod(Class<?> owner, String name, Class<?>... parameters)
            throws NoSuchMethodException {
        Method method = owner.getDeclaredMethod(name, parameters);
        method.setAccessible(true);
        return method;
    }

    /**
     * A positive global dpi overrides the configured one; the chosen value is scaled by
     * numerator/denominator, rounded and kept at least 1. E.g. (0, 440, 9, 10) gives 396 and (480,
     * 440, 9, 10) gives 432. (0, 1, 1, 3) rounds to 0 and is lifted to 1. When neither dpi is
     * positive, global is returned as is.
     */
    public static int scaleDpi(int global, int configured, int numerator, int denominator) {
        if (global > 0) {
            configured = global;
        }
        return configured > 0
                ? Math.max(1, Math.round(configured * (float) numerator / denominator))
                : global;
    }

    /**
     * A null configuration gives false. Otherwise the result is whatever
     * DisplayUtils2.isSwappedCodePair decides for the bounds' width and height.
     */
    public final boolean isAspectRatioCompatible(Configuration configuration)
            throws IllegalAccessException, InvocationTargetException {
        if (configuration == null) {
            return false;
        }
        Object windowConfiguration = windowConfigurationField.get(configuration);
        Rect bounds = (Rect) getBoundsMethod.invoke(windowConfiguration);
        return DisplayUtils2.isSwappedCodePair(bounds.width(), bounds.height());
    }

    /**
     * Null when getDisplayContent returns null; otherwise the display content's own configuration.
     */
    public final Configuration getDisplayConfiguration(Object container)
            throws IllegalAccessException, InvocationTargetException {
        Object displayContent = displayContentMethod.invoke(container);
        return displayContent == null
                ? null : (Configuration) configurationMethod.invoke(displayContent);
    }

    /**
     * Writes app bounds, density and dp sizes into configuration for a percent scale of the
     * display density; displayConfiguration must be non-null. The new dpi is the display dpi times
     * the clamped percent over 100, e.g. 440 dpi at a percent the clamp keeps at 90 gives 396.
     * Screen dp sizes then come from the pixel bounds at that dpi via ContentSize.pixelsToDp, with
     * the smallest width taken as the smaller of the two.
     */
    public final void applyDensity(Configuration configuration, String packageName,
                                   Configuration displayConfiguration, int percent)
            throws IllegalAccessException, InvocationTargetException {
        Object targetWindow = windowConfigurationField.get(configuration);
        Rect bounds = (Rect) getBoundsMethod.invoke(targetWindow);
        // Empty target bounds fall back to the display's bounds; if both are empty, app bounds and
        // dp sizes are left alone and only density changes.
        if (bounds.isEmpty()) {
            Object displayWindow = windowConfigurationField.get(displayConfiguration);
            bounds = (Rect) getBoundsMethod.invoke(displayWindow);
        }
        if (!bounds.isEmpty()) {
            // A fresh Rect is passed, so the object returned by getBounds is not handed on.
            setAppBoundsMethod.invoke(targetWindow, new Rect(bounds));
        }
        int oldDpi = displayConfiguration.densityDpi;
        // No usable display density: returns after setting app bounds, leaving densityDpi
        // unchanged.
        if (oldDpi <= 0) {
            return;
        }
        float effectiveScale = ContentSize.clampPercent(percent);
        // The floor of 1 keeps tiny results from rounding to 0 dpi.
        configuration.densityDpi = Math.max(1,
                Math.round(oldDpi * effectiveScale / 100f));
        if (!bounds.isEmpty()) {
            configuration.screenWidthDp = ContentSize.pixelsToDp(
                    bounds.width(), configuration.densityDpi);
            configuration.screenHeightDp = ContentSize.pixelsToDp(
                    bounds.height(), configuration.densityDpi);
            configuration.smallestScreenWidthDp = Math.min(
                    configuration.screenWidthDp, configuration.screenHeightDp);
        }
        if (densityLoggedPackages.add(packageName)) {
            NativeModule.info("AppCutout density package=" + packageName
                    + " scale=" + percent + "% dpi=" + oldDpi + "->"
                    + configuration.densityDpi + " dp=" + configuration.screenWidthDp
                    + "x" + configuration.screenHeightDp);
        }
    }

    /**
     * The target's mode is used unless it is undefined, in which case the display's mode is used;
     * an undefined result from both still counts as fullscreen.
     */
    public final boolean isFullscreenMode(Configuration configuration, Configuration displayConfiguration)
            throws IllegalAccessException, InvocationTargetException {
        int mode = (int) windowingModeMethod.invoke(windowConfigurationField.get(configuration));
        // 0 is WINDOWING_MODE_UNDEFINED, 1 is WINDOWING_MODE_FULLSCREEN
        if (mode == 0) {
            mode = (int) windowingModeMethod.invoke(
                    windowConfigurationField.get(displayConfiguration));
        }
        return mode == 0 || mode == 1;
    }

    /**
     * Every hook from this class is installed at priority 10000 with the library's protective
     * exception mode.
     */
    public final void hookMethod(Method method, XposedInterface.Hooker hooker) {
        ((XposedModule) module).hook(method).setPriority(10000)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                .intercept(hooker);
    }

    /**
     * False for a null record, an unresolved info field, a missing ActivityInfo or
     * ApplicationInfo, or a failed read; only the flag test can give true.
     */
    public final boolean isSystemApp(Object activityRecord) {
        if (activityRecord != null) {
            Field infoField = activityInfoField;
            if (infoField != null) {
                try {
                    ActivityInfo info = (ActivityInfo) infoField.get(activityRecord);
                    ApplicationInfo applicationInfo = info == null ? null : info.applicationInfo;
                    // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
                    if (applicationInfo != null && (applicationInfo.flags & 0x81) != 0) {
                        return true;
                    }
                } catch (ReflectiveOperationException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Equal policies are ignored, so a repeated delivery neither clears caches nor logs. Otherwise
     * the new policy is published first and the caches are cleared after, so entries refilled
     * later follow it.
     */
    public final void applySettings(CompatPolicy policy) {
        if (policy.equals(settings)) {
            return;
        }
        settings = policy;
        SettingsFilter filter = new SettingsFilter(0);
        filter.settings = policy;
        // Removes the cached package keys for which SettingsFilter returns true under the new
        // policy; other entries survive.
        packageFlags.keySet().removeIf(filter);
        pendingPackages.clear();
        densityLoggedPackages.clear();
        scaleCachePackages.clear();
        NativeModule.info("AppCutout display settings received; reopen changed apps to refresh their windows");
    }

    /**
     * Synchronized with applyDisplaySettings, which locks the same instance. Missing or wrongly
     * typed stamps read as -1. E.g. with (3, 500) applied, preferences stamped (3, 400) only merge
     * their local state into the current policy. Stamps of (3, 500), (3, 600) or (4, 0) apply the
     * whole policy.
     */
    public final synchronized void reloadSettings() {
        Map<String, ?> all = remotePrefs.getAll();
        CompatPolicy policy = CompatPolicy.parseSettings(all);
        Object bootValue = all.get("cutout_sync_boot");
        int boot = bootValue instanceof Integer ? (Integer) bootValue : -1;
        Object elapsedValue = all.get("cutout_sync_elapsed_nanos");
        long elapsedNanos = elapsedValue instanceof Long ? (Long) elapsedValue : -1L;
        // Settings older than the last applied sync only update the local state.
        if (boot < syncBoot || boot == syncBoot && elapsedNanos < syncElapsedNanos) {
            settings = settings.withLocalState(policy.localState);
        } else {
            syncBoot = boot;
            syncElapsedNanos = elapsedNanos;
            applySettings(policy);
        }
    }

    /**
     * Nulls are ignored, and only packages the current policy lists as cutout or density packages
     * are cached.
     */
    public final void cachePackageFlags(String packageName, ApplicationInfo info) {
        if (packageName != null && info != null) {
            CompatPolicy policy = settings;
            if (policy.isCutoutPackage(packageName) || policy.densityPercents.containsKey(packageName)) {
                // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP
                packageFlags.put(packageName, (info.flags & 0x81) != 0);
            }
        }
    }

    /**
     * Null gives false; activityTypeMethod is resolved only in the compat-scale group, so this
     * needs that group to have been installed.
     */
    public final boolean isSupportedActivityType(Configuration configuration)
            throws IllegalAccessException, InvocationTargetException {
        if (configuration == null) {
            return false;
        }
        int type = (Integer) activityTypeMethod.invoke(windowConfigurationField.get(configuration));
        // undefined, standard or assistant activities
        return type == 0 || type == 1 || type == 4;
    }

    /**
     * Returns 1.0 unless every test passes. The tests are: compat scale on, a policy with
     * packages, an attached activity with a package, a percent other than 100, a system app, and
     * params of the same package. The window must also be an app or sub-window type with no
     * hardware resizer, on a display passing isAspectRatioCompatible. Last, the activity must be
     * fullscreen, of a supported type, not size-compat and not letterboxed.
     */
    public final float computeScale(Object windowState) throws IllegalAccessException, InvocationTargetException {
        CompatPolicy policy = settings;
        if (compatScaleEnabled && windowState != null
                && (!policy.cutoutPackages.isEmpty() || !policy.densityPercents.isEmpty())) {
            Object activityRecord = activityRecordField.get(windowState);
            if (activityRecord != null) {
                String packageName = (String) packageNameField.get(activityRecord);
                if (packageName != null) {
                    boolean cutoutPackage = policy.isCutoutPackage(packageName);
                    int percent;
                    // Cutout packages take cutoutScalePercent, told whether cutout removal is
                    // available; other packages use their density percent, with 100 for unlisted
                    // ones, which ends at 1.0.
                    if (cutoutPackage) {
                        percent = policy.cutoutScalePercent(packageName, noCutout != null);
                    } else {
                        percent = (Integer) policy.densityPercents.getOrDefault(packageName, 100);
                    }
                    if (percent != 100 && isSystemApp(activityRecord)) {
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) attrsField.get(windowState);
                        // Only windows whose own params name the activity's package are scaled.
                        if (params != null && packageName.equals(params.packageName)) {
                            int type = params.type;
                            // Application and sub-windows, but not starting windows (type 3)
                            if (type != 3 && (type >= 1 && type <= 99 || type >= 1000 && type <= 1999)
                                    && !needHwResizerField.getBoolean(windowState)
                                    && isAspectRatioCompatible(getDisplayConfiguration(activityRecord))) {
                                // The activity's configuration is passed as both target and
                                // display, so an undefined mode counts as fullscreen with no
                                // separate display fallback.
                                Configuration configuration = (Configuration) configurationMethod.invoke(activityRecord);
                                if (isFullscreenMode(configuration, configuration)
                                        && isSupportedActivityType(configuration)
                                        && !(Boolean) hasSizeCompatBoundsMethod.invoke(activityRecord)
                                        && !(Boolean) inMiuiSizeCompatModeMethod.invoke(activityRecord)
                                        && !(Boolean) isLetterboxedMethod.invoke(activityRecord)) {
                                    // E.g. a percent the clamp keeps at 80 gives 0.8.
                                    return ContentSize.clampPercent(percent) / 100.0F;
                                }
                            }
                        }
                    }
                }
            }
        }
        return 1.0F;
    }

    /**
     * The cast to T is erased, so any Throwable is rethrown without the compiler requiring it to
     * be declared; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The package of an activity record. */
    public final String ownerOf(Object activityRecord) throws IllegalAccessException {
        return (String) packageNameField.get(activityRecord);
    }

    /** A cutout app's windows always lay out into the cutout area. */
    public final boolean isCutoutForced(String packageName) {
        return settings.isEnabledFor(packageName);
    }

    // The settings app's SYNC_APP_DISPLAY_V1 delivery (MultiReceiver kind 1): the extras carry the
    // cutout_* values as preferences would, stamped with cutout_sync_boot and
    // cutout_sync_elapsed_nanos. Only a delivery newer than the last applied sync is applied; the
    // local state (enabled, gallery layout) stays as read from the preferences. True when applied.
    public static boolean applyDisplaySettings(AppCutoutHooks hooks, android.content.Intent intent) {
        android.os.Bundle extras = intent.getExtras();
        // Without extras there is nothing to apply, so the result is false.
        if (extras == null) return false;
        java.util.Map<String, Object> all = new java.util.HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Arrays and lists become HashSets, matching the string sets SharedPreferences.getAll
            // returns, so parseSettings reads both sources alike.
            if (value instanceof String[]) {
                value = new java.util.HashSet<>(java.util.Arrays.asList((String[]) value));
            } else if (value instanceof java.util.List) {
                value = new java.util.HashSet<Object>((java.util.List<?>) value);
            }
            all.put(key, value);
        }
        // Missing stamps read as -1.
        int boot = extras.getInt("cutout_sync_boot", -1);
        long elapsedNanos = extras.getLong("cutout_sync_elapsed_nanos", -1L);
        synchronized (hooks) {
            // An equal stamp is not older, so a repeated delivery passes here and applySettings
            // then drops it if the policy is unchanged.
            if (boot < hooks.syncBoot || boot == hooks.syncBoot && elapsedNanos < hooks.syncElapsedNanos) {
                return false;
            }
            hooks.syncBoot = boot;
            hooks.syncElapsedNanos = elapsedNanos;
            CompatPolicy policy = CompatPolicy.parseSettings(all);
            CompatPolicy current = hooks.settings;
            hooks.applySettings(current != null ? policy.withLocalState(current.localState) : policy);
        }
        return true;
    }
}

/*
 * Installs the module's hooks in each process, choosing them by the first package loaded. Eligible
 * outer apps get layout settings, one keyboard package and the screenshot package get a single
 * hook each, SystemUI gets a set of feature hooks plus a start step run after Application.attach,
 * and system_server gets window-policy hooks. In the launcher package the stock watch-overlay
 * pager is replaced by a native control dock. Settings are read from remote preferences into the
 * static currentConfig and reloaded on change by comparing with the previous config. Each launcher
 * host root has a NativeViewGroup session in a weak map, and hooks funnel into
 * configureNativeColumn, often through refreshScenes posted on the main looper.
 */
package com.belvenix.module;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.AnimationTarget;
import unnamed.AppCutoutHooks;
import unnamed.AppLayoutSettings;
import unnamed.AttachStateListener2;
import unnamed.HomeRecyclerHook;
import unnamed.HookDispatcher;
import unnamed.HookDispatcher3;
import unnamed.Base;
import unnamed.BlurFillControlReceiver;
import unnamed.BlurFillController2;
import unnamed.BlurFillController;
import unnamed.CrossWindowBlurListener;
import unnamed.BottomGuardHook;
import unnamed.CameraIconHook;
import unnamed.CameraIndicatorView;
import unnamed.ChangedFlags;
import unnamed.SwitchDrawer;
import unnamed.ControlCenterRotationFixer;
import unnamed.CoverBackground;
import unnamed.CoverEligibilityHooks;
import unnamed.CoverImeHook;
import unnamed.CoverImeHooker;
import unnamed.CoverNotificationHooks;
import unnamed.CropGeometry;
import unnamed.DesktopHandles;
import unnamed.DeviceCornerRadius;
import unnamed.DiagnosticsReceiver;
import unnamed.DispatchRunnable;
import unnamed.DisplayChangeListener;
import unnamed.NavBarView;
import unnamed.DisplayUtils2;
import unnamed.DrawCallback;
import unnamed.EventIslandHook;
import unnamed.FeatureFlags;
import unnamed.FlipLauncherHook;
import unnamed.FlipLauncherOverviewOpener;
import unnamed.GestureModeHooker;
import unnamed.GlowTrail;
import unnamed.HandoffCommit;
import unnamed.HookState2;
import unnamed.HostEventReceiver;
import unnamed.HostFlags;
import unnamed.HostGate;
import unnamed.HostVisibility;
import unnamed.NotificationWidgetView;
import unnamed.LiquidGlassView;
import unnamed.CutoutLayoutAdjuster;
import unnamed.NotificationHooks;
import unnamed.LayoutOptionHook;
import unnamed.LayoutReflowListener;
import unnamed.Log2;
import unnamed.MiniSlot;
import unnamed.MiniSlotDrawable;
import unnamed.DispatchTask;
import unnamed.MiniWindowHooks;
import unnamed.ModuleConfig;
import unnamed.ModuleFlagSupplier;
import unnamed.ModuleHooker;
import unnamed.NativeViewGroup;
import unnamed.NativeLayoutRunnable;
import unnamed.NativeModuleErrorConsumer;
import unnamed.NativeModuleTask;
import unnamed.NotificationHeaderHook;
import unnamed.InsetsHooks;
import unnamed.NotificationMenu;
import unnamed.NotificationMenus;
import unnamed.OuterApp;
import unnamed.OutlinePainter;
import unnamed.RecentsStyleHooker;
import unnamed.OverviewState;
import unnamed.OwnerLayoutListener;
import unnamed.PanelGestures;
import unnamed.PanelStateHook;
import unnamed.PostedAction;
import unnamed.ProgressEndListener;
import unnamed.ProgressListener;
import unnamed.TaskLongPressHook;
import unnamed.LongPressPopup;
import unnamed.RecentsSnapshotHook;
import unnamed.ControlCenterHeaderAdjuster;
import unnamed.ReportSender;
import unnamed.CoverHooks;
import unnamed.ScreenshotHook;
import unnamed.SettingKeyRegistry;
import unnamed.SettingsChangeListener;
import unnamed.StateReceiver;
import unnamed.StatusBarIconHook;
import unnamed.StatusBarViewHooker;
import unnamed.DeviceMetrics;
import unnamed.DisplayChangeListener2;
import unnamed.StringUtils;
import unnamed.SurfaceCallback;
import unnamed.SystemStatusSource;
import unnamed.TextViewTracker;
import unnamed.MultiReceiver;
import unnamed.UiPad;
import unnamed.CoverViewUtils;
import unnamed.WidgetPanel;
import unnamed.WidgetStyle;

/**
 * Instance fields belong to one module object, while currentConfig, systemUiApp and WIDGET_NO_BLUR
 * are statics shared by every instance loaded in the same JVM.
 */
public final class NativeModule extends XposedModule {
    /**
     * Tag for the direct log(...) calls; messages sent through info and warning go to Log2 instead
     * and do not use it.
     */
    private static final String TAG = "BelveNixNative";
    /**
     * Marks the dock inside a host root. mount and configureNativeColumn find it with
     * findViewWithTag, so a second mount reuses the existing dock instead of adding another.
     */
    private static final String VIEW_TAG = "belvenix.native.controls";

    /**
     * Set at the end of startSystemUiServices and read by reportSystemUiFallback; it stays null
     * outside SystemUI and until that posted start task has run.
     */
    private static volatile Context systemUiApp;
    /**
     * Process-wide settings snapshot read through config() and directly by the layout code. A
     * reload replaces the whole object, and the defaults stay in place when remote preferences
     * cannot be read.
     */
    private static volatile ModuleConfig currentConfig = new ModuleConfig();
    /**
     * Per-thread flag that is true only while onBackgroundUpdated runs the original widget
     * background update; interceptNoBlurCheck reads it so isSupportBlur answers false for calls
     * made on that thread during the update.
     */
    private static final ThreadLocal<Boolean> WIDGET_NO_BLUR = ThreadLocal.withInitial(() -> Boolean.FALSE);
    /**
     * Set in onSystemServerStarting when AppCutoutHooks installs; while it stays null no start
     * task is posted for it.
     */
    private AppCutoutHooks appCutoutHook;
    private Runnable applyPreferences;
    private BottomGuardHook bottomGuardPolicy;
    /**
     * Task corner handoff hooker, null when its construction failed, so every use checks it first.
     * While it holds a root as its active group, the dock retracts, widgets do not open and no
     * mini window is requested for that root.
     */
    private GestureModeHooker cornerHandoff;
    private CoverEligibilityHooks coverAppCompatHook;
    private CoverImeHooker coverInputMethodHook;
    /**
     * Reflected access to the desktop wallpaper palette. desktopColor is set back to null when the
     * lookup fails or on the first failed read in applyDockTone, and after that no desktop base
     * colour is passed to the dock.
     */
    private Method desktopColor;
    private Field desktopWallpaper;
    /**
     * Makes registerDiagnostics register its receivers and display listener once per module, on
     * the first mount.
     */
    private boolean diagnosticsRegistered;
    private RecentsSnapshotHook innerRecentsSnapshotHook;
    /**
     * The launcher's app colour field and its isColorDark test, used by applyDockTone to choose
     * the tone for an ordinary app scene.
     */
    private Field nativeAppColor;
    private Method nativeColorDark;
    /**
     * privateFlags of WindowManager.LayoutParams, read before and after setTrustedOverlay so
     * configureNativeColumn can tell whether that call changed the params.
     */
    private Field overlayPrivateFlags;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private SharedPreferences preferences;
    /** The config this module last read; on a device the same as currentConfig (one module per process). */
    private ModuleConfig loadedConfig;
    /**
     * True from the moment onAppColorChanged posts refreshTones until updateDockTones clears it,
     * so a burst of colour callbacks posts one tone pass.
     */
    private boolean toneRefreshQueued;
    /**
     * Hidden setTrustedOverlay of WindowManager.LayoutParams, applied on every configure pass to
     * the host params and to each per-rotation variant.
     */
    private Method trustNativeOverlay;
    /**
     * Null when the launcher's widget palette cannot be reflected; the island then reports no
     * widget entry and openWidgets returns at once.
     */
    private WidgetStyle widgetStyle;
    /**
     * The launcher's setViewBlurMode, published only after isSupportBlur has been hooked. While it
     * is set, onBackgroundUpdated takes its no-blur path.
     */
    private Method widgetViewBlurMode;
    /**
     * Window manager service object from WindowManagerGlobal, queried by
     * synchronizeNativeWindowScene for the current full-screen state.
     */
    private Object windowManager;
    /**
     * Main-looper handler. Scene passes, tone passes and the preference reload are posted here, so
     * view and window work runs on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Weak references to each dock that mount created, exposed to helper classes through getDocks.
     * A copy-on-write list never throws ConcurrentModificationException while it is iterated
     * during a change.
     */
    private final List<WeakReference<NavBarView>> docks = new CopyOnWriteArrayList<>();
    /**
     * Per-root state keyed weakly by the host root, so an entry goes once its root is unreachable.
     * Loops that may mount or reconfigure copy the keys first, because session() can add entries
     * while the map is being walked.
     */
    private final Map<ViewGroup, NativeViewGroup> sessions = new WeakHashMap<>();
    /**
     * Runs updateDockTones; onAppColorChanged posts it once per burst.
     */
    private final Runnable refreshTones;
    /**
     * Runs updateScenes, a configure pass over every session. Most triggers remove it and then
     * post it on main, so several changes inside one message collapse into one pass.
     */
    private final Runnable refreshScenes;

    /**
     * The references are bound once, so the same Runnable objects live as long as the module;
     * removeCallbacks matches a pending post by instance and relies on that.
     */
    public NativeModule() {
        refreshTones = this::updateDockTones;
        refreshScenes = this::updateScenes;
    }

    /**
     * Routes on the package name. Outer apps get app layout settings and return. The launcher,
     * SystemUI, screenshot and keyboard packages first read remote preferences and register the
     * change listener. After that the keyboard and screenshot packages each install one hook and
     * return. SystemUI installs each feature hook in its own try, so one failure keeps the others,
     * and it hooks Application.attach for its later start. Other first packages get the cover IME
     * hook. Only the launcher reaches the native-controls setup at the end.
     */
    @Override
    public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        // The error sink is set before any helper installs, so helper failures are logged through
        // this module from the start.
        Log2.sink = new NativeModuleErrorConsumer(this);
        OuterApp outer = OuterApp.forPackage(param.getPackageName());
        if (outer != null) {
            // Every branch tests isFirstPackage, so a package loaded later into a process that is
            // already hooked installs nothing.
            if (param.isFirstPackage() && OuterApp.eligible(param.getApplicationInfo())) {
                try {
                    new AppLayoutSettings(outer).install(this, param.getClassLoader(),
                            getRemotePreferences("belvenix_controls"));
                } catch (RuntimeException | LinkageError error) {
                    warning("App layout settings unavailable; using stock layout", error);
                }
            }
            return;
        }
        if (param.isFirstPackage() && ("com.miui.fliphome".equals(param.getPackageName())
                || "com.android.systemui".equals(param.getPackageName())
                || "com.miui.screenshot".equals(param.getPackageName())
                || "com.sohu.inputmethod.sogou.xiaomi".equals(param.getPackageName()))) {
            try {
                preferences = getRemotePreferences("belvenix_controls");
                // The shared static config and this module's loadedConfig start from the same
                // read; reloadPreferences later compares the next read against loadedConfig.
                currentConfig = loadedConfig = ModuleConfig.fromPreferences(preferences);
                String packageName = param.getPackageName();
                // applyPreferences is built before the listener is registered, so a change
                // callback always finds it set.
                applyPreferences = new DispatchRunnable(this, packageName);
                preferenceListener = new SettingsChangeListener(this);
                preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
            } catch (Exception error) {
                // On failure the default ModuleConfig stays in place and no listener is
                // registered, so settings in this process do not follow later changes.
                warning("Remote preferences unavailable; defaults kept", error);
            }
        }
        if (param.isFirstPackage() && "com.sohu.inputmethod.sogou.xiaomi".equals(param.getPackageName())) {
            try {
                LayoutOptionHook.installSogou(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException error) {
                warning("Sogou cutout extension unavailable; original keyboard retained", error);
            }
            return;
        }
        if (param.isFirstPackage() && "com.miui.screenshot".equals(param.getPackageName())) {
            try {
                ScreenshotHook.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException error) {
                warning("Screenshot hook unavailable; native screenshots retained", error);
            }
            return;
        }
        if (param.isFirstPackage() && "com.android.systemui".equals(param.getPackageName())) {
            // Each feature try sets its FeatureFlags entry true on success and false on any caught
            // failure, so the reported state is per feature and one failing hook does not stop the
            // rest.
            try {
                BlurFillController2.install(this, param.getClassLoader());
                FeatureFlags.set("blur_source", true);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("blur_source", false);
                warning("Live blur-fill unavailable; native controls retained", error);
            }
            try {
                CameraIconHook.install(this, param.getClassLoader());
                FeatureFlags.set("camera_shortcut", true);
                FeatureFlags.markPending("camera_shortcut");
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("camera_shortcut", false);
                warning("Cover camera shortcut policy unavailable; native shortcut retained", error);
            }
            try {
                CoverViewUtils.install(this, param.getClassLoader());
                FeatureFlags.set("control_center", true);
                FeatureFlags.markPending("control_center");
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("control_center", false);
                warning("Cover control-center adaptation unavailable; native panel retained", error);
            }
            try {
                StatusBarIconHook.installHooks(this, param.getClassLoader());
                FeatureFlags.set("camera_status", true);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("camera_status", false);
                warning("Camera icon binding callbacks unavailable; collection snapshots retained", error);
            }
            try {
                EventIslandHook.installHooks(this, param.getClassLoader());
                FeatureFlags.set("event_bridge", true);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("event_bridge", false);
                warning("Native focus integration unavailable; original reminders retained", error);
            }
            try {
                MiniWindowHooks.install(this, param.getClassLoader());
                FeatureFlags.set("mini_window", true);
                FeatureFlags.markPending("mini_window");
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("mini_window", false);
                warning("Native mini window slot unavailable; long-pressed recents is ignored", error);
            }
            try {
                TextViewTracker.installHooks(this, param.getClassLoader());
                FeatureFlags.set("status_bar", true);
            } catch (Throwable error) {
                FeatureFlags.set("status_bar", false);
                warning("Cover statusbar policy unavailable; status source and tools kept", error);
            }
            try {
                InsetsHooks.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover notification layout unavailable; native shade retained", error);
            }
            try {
                CoverNotificationHooks.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover notification long-press menu unavailable; native interaction retained", error);
            }
            try {
                LayoutOptionHook.installBiometric(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover biometric prompt unavailable; native policy retained", error);
            }
            try {
                Base.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover notification scroll repair unavailable; native interaction retained", error);
            }
            try {
                NotificationHooks.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover landscape notification interaction unavailable", error);
            }
            try {
                CutoutLayoutAdjuster.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover landscape notification clear-button layout unavailable", error);
            }
            try {
                NotificationHeaderHook.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover notification clock reflow unavailable; native clock retained", error);
            }
            try {
                PanelStateHook.install(this, param.getClassLoader());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover bell return unavailable; native shade retained", error);
            }
            try {
                // Hooked on Application itself, so any Application.attach in the process reaches
                // this dispatcher. A failure here is logged at error level and leaves the SystemUI
                // start steps uninstalled.
                Method attach = Application.class.getDeclaredMethod("attach", Context.class);
                hook(attach).intercept(new HookDispatcher(14));
                log(4, TAG, "Universal SystemUI application entry hooked");
            } catch (Throwable error) {
                log(6, TAG, "Cannot install SystemUI state hook", error);
            }
            return;
        }
        if (!param.isFirstPackage()) return;
        // Any other first package that is not the launcher gets only the cover IME hook, which
        // receives the package name and not a class loader.
        if (!"com.miui.fliphome".equals(param.getPackageName())) {
            try {
                CoverImeHook.hookIme(this, param.getPackageName());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Cover keyboard layout unavailable; retaining native input", error);
            }
            return;
        }
        // This call is not inside a try, so a failure here leaves onPackageReady and skips all of
        // the launcher setup below.
        StringUtils.install(this, param.getClassLoader());
        try {
            // The overview opener is published through the static OverviewState.overview slot; it
            // stays unset when construction fails.
            OverviewState.overview = new FlipLauncherOverviewOpener(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
            warning("Integrated landscape overview unavailable; retaining the cover gesture", error);
        }
        try {
            // These hook objects are built for their effects and are not kept here; DesktopHandles
            // and FlipLauncherHook are reached later through their static instance fields.
            new DesktopHandles(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException error) {
            warning("Native desktop column adjustment unavailable; stock layout retained", error);
        }
        try {
            new FlipLauncherHook(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException error) {
            warning("Stock desktop app search unavailable; original edit row retained", error);
        }
        try {
            new HomeRecyclerHook(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException error) {
            warning("Desktop blank double tap unavailable", error);
        }

        // From here the setup is all or nothing for the controls flag: any failed lookup or hook
        // leaves the flag false and the stock UI. Hooks already installed before the failure stay
        // in place.
        try {
            ClassLoader classLoader = param.getClassLoader();
            trustNativeOverlay = WindowManager.LayoutParams.class.getDeclaredMethod("setTrustedOverlay");
            overlayPrivateFlags = WindowManager.LayoutParams.class.getDeclaredField("privateFlags");
            trustNativeOverlay.setAccessible(true);
            overlayPrivateFlags.setAccessible(true);
            // getWindowManagerService is static, so it is invoked with a null receiver.
            windowManager = Class.forName("android.view.WindowManagerGlobal")
                    .getMethod("getWindowManagerService").invoke(null);
            Class<?> groupClass = classLoader.loadClass(
                    "com.miui.fliphome.widget.ui.WatchOverlayGroupView");
            Class<?> windowClass = classLoader.loadClass(
                    "com.miui.fliphome.widget.WatchOverlayWindow");
            Class<?> appColorClass = classLoader.loadClass(
                    "com.miui.fliphome.widget.WidgetBgHelper");
            nativeAppColor = appColorClass.getDeclaredField("appColor");
            nativeAppColor.setAccessible(true);
            nativeColorDark = classLoader.loadClass("com.miui.fliphome.utils.BlurColorUtil")
                    .getDeclaredMethod("isColorDark", int.class);
            nativeColorDark.setAccessible(true);
            // The desktop palette is optional; its failure only leaves desktopColor null and does
            // not abort the block.
            try {
                desktopWallpaper = appColorClass.getDeclaredField("mWallpaperHelper");
                desktopWallpaper.setAccessible(true);
                desktopColor = desktopWallpaper.getType().getMethod("getColor", int.class);
                desktopColor.setAccessible(true);
            } catch (ReflectiveOperationException | RuntimeException error) {
                desktopColor = null;
                warning("Native desktop palette unavailable; neutral desktop glass retained", error);
            }
            Class<?> widgetManagerClass = classLoader.loadClass(
                    "com.miui.fliphome.widget.ui.FlipWidgetManager");
            // Collects the host group's window-size methods. Each is hooked with its own
            // StatusBarViewHooker carrying the Method, so the body can tell which method fired
            // (onHostSizeChanged checks for updateWindowSize).
            ArrayList<?> sizeMethods = DisplayUtils2.windowSizeMethods(groupClass);
            Method updateByOrientation = groupClass.getDeclaredMethod("updateLayoutByOrientation", int.class);
            Method isHide = groupClass.getDeclaredMethod("isHide");
            Method setVisibility = groupClass.getDeclaredMethod("setVisibility", int.class);
            Method enterPowerMode = windowClass.getDeclaredMethod("enterPowerMode");
            Method exitPowerMode = windowClass.getDeclaredMethod("exitPowerMode");
            // Widget palette and corner handoff are optional: each failure only turns off its own
            // flag, and the rest of the controls still install.
            try {
                widgetStyle = new WidgetStyle(classLoader);
                FeatureFlags.set("widgets", true);
                FeatureFlags.markPending("widgets");
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("widgets", false);
                warning("Native widget palette unavailable; widget entry disabled, controls retained", error);
            }
            try {
                // The handoff receives refreshScenes, so its own state changes lead to a coalesced
                // configure pass.
                cornerHandoff = new GestureModeHooker(this, classLoader, refreshScenes);
                FeatureFlags.set("recents_corners", true);
                FeatureFlags.markPending("recents_corners");
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                FeatureFlags.set("recents_corners", false);
                warning("Task corner handoff unavailable; native transition retained", error);
            }
            // ModuleHooker kinds 8 and 9 are the pager refresh and widget visibility hooks
            // documented on interceptPagerChange and interceptWatchOverlay.
            hook(widgetManagerClass.getDeclaredMethod("refreshViews", List.class))
                    .intercept(new ModuleHooker(this, 8));
            hook(windowClass.getDeclaredMethod("updateWidgetVisible", boolean.class))
                    .intercept(new ModuleHooker(this, 9));
            // An invoker for ViewGroup.dispatchTouchEvent lets the touch hook call the framework
            // implementation with invokeSpecial, bypassing the host group's own override and its
            // hook.
            XposedInterface.Invoker dispatchTouch = getInvoker(ViewGroup.class.getDeclaredMethod(
                    "dispatchTouchEvent", MotionEvent.class));
            hook(groupClass.getDeclaredMethod("dispatchTouchEvent", MotionEvent.class))
                    .intercept(new HookDispatcher3(this, dispatchTouch, 16));

            appColorClass.getDeclaredField("isDesk");
            appColorClass.getDeclaredField("isFullScreen");
            hook(appColorClass.getDeclaredMethod("onAppColorChanged", int.class))
                    .intercept(new ModuleHooker(this, 10));
            // Both scene callbacks use one hooker kind; the callback name carried by each hooker
            // lets onSceneCallback tell a desk change from a full-screen change.
            for (String sceneCallback : new String[] { "onDeskChanged", "onFullScreenChanged" }) {
                hook(appColorClass.getDeclaredMethod(sceneCallback, boolean.class))
                        .intercept(new HookDispatcher3(this, sceneCallback, 17));
            }
            // The no-blur path is optional. isSupportBlur is hooked before widgetViewBlurMode is
            // published, and any failure leaves the launcher's blur unchanged.
            try {
                Class<?> blurColor = classLoader.loadClass("com.miui.fliphome.utils.BlurColorUtil");
                Method supported = blurColor.getDeclaredMethod("isSupportBlur", Context.class);
                Method blurMode = blurColor.getDeclaredMethod("setViewBlurMode", View.class, int.class);
                blurMode.setAccessible(true);
                hook(supported).intercept(new HookDispatcher(15));
                widgetViewBlurMode = blurMode;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                warning("Widget no-blur material unavailable; OEM blur kept", error);
            }

            // Both background update variants take (View, List, List, int); onBackgroundUpdated
            // reads the first List as the widget views.
            for (String colorUpdate : new String[] { "updateBackground", "updateBackgroundToN8" }) {
                hook(appColorClass.getDeclaredMethod(colorUpdate,
                                View.class, List.class, List.class, int.class))
                        .intercept(new ModuleHooker(this, 1));
            }
            // The window constructor hook (kind 2) binds each new watch overlay window to its
            // root's session.
            hook(windowClass.getDeclaredConstructor(Context.class)).intercept(new ModuleHooker(this, 2));
            // One StatusBarViewHooker per size method, each holding the Method that was hooked.
            for (Object entry : sizeMethods) {
                Method method = (Method) entry;
                hook(method).intercept(new StatusBarViewHooker(this, method));
            }
            // Kinds 3 to 7 are the isHide, setVisibility, orientation and power-mode hooks
            // documented on the intercept methods below.
            hook(isHide).intercept(new ModuleHooker(this, 3));
            hook(setVisibility).intercept(new ModuleHooker(this, 4));
            hook(updateByOrientation).intercept(new ModuleHooker(this, 5));
            hook(enterPowerMode).intercept(new ModuleHooker(this, 6));
            hook(exitPowerMode).intercept(new ModuleHooker(this, 7));
            log(4, TAG, "v6.84 native hooks installed: immediate native-strip tone; frame color stream; original window lifecycle retained");
            info("v6.95 fixed live blur-fill hooks installed; no offscreen output, clear extension gated by Shell idle");
            info("v6.97 camera rotation hooks installed; event-aligned camera child and screen-top ring origin");
            StringBuilder builder = new StringBuilder().append("Native host sizing=");
            // A missing updateWindowSize is logged as init-only sizing; rebuildNativeGeometry
            // makes the same lookup again for each root.
            Method updateWindowSize = null;
            try {
                updateWindowSize = groupClass.getDeclaredMethod("updateWindowSize");
            } catch (NoSuchMethodException ignored) {
                // Older hosts only size the window once at creation.
            }
            info(builder.append(updateWindowSize == null ? "init-only" : "resource-update").toString());
            // reportFlipHome later rewrites this entry to 3 while some root is owned, or 2 while
            // none is, but only once its state is already 2 or higher.
            FeatureFlags.set("controls", true);
            FeatureFlags.markPending("controls");
        } catch (Throwable error) {
            // Any failure in the block, reflective or not, ends here and the controls stay off.
            FeatureFlags.set("controls", false);
            log(6, TAG, "Unsupported FlipHome version; stock UI kept", error);
        }
    }

    /**
     * In system_server each window-policy hook is built in its own try, so one failure leaves the
     * others; the hooks that succeed are kept in fields.
     */
    @Override
    public void onSystemServerStarting(XposedModuleInterface.SystemServerStartingParam param) {
        // Here the sink is built with the no-argument constructor and given the module afterwards.
        NativeModuleErrorConsumer sink = new NativeModuleErrorConsumer();
        sink.module = this;
        Log2.sink = sink;
        try {
            this.appCutoutHook = AppCutoutHooks.install(this, param.getClassLoader());
        } catch (Throwable error) {
            warning("AppCutout unavailable; app window policy remains inactive", error);
        }
        // The field is read into a local after the try, so the start task is posted only when the
        // install returned a hook.
        AppCutoutHooks appCutoutHook = this.appCutoutHook;
        if (appCutoutHook != null) {
            Handler handler = main;
            // DispatchRunnable kind 1 carries the hook and the handler; it runs on the main looper
            // after this callback has returned.
            DispatchRunnable start = new DispatchRunnable(1);
            start.first = appCutoutHook;
            start.second = handler;
            handler.post(start);
        }
        try {
            innerRecentsSnapshotHook = new RecentsSnapshotHook(this, param.getClassLoader());
        } catch (ReflectiveOperationException error) {
            warning("Inner recents snapshot compatibility unavailable; original snapshots retained", error);
        }
        try {
            coverAppCompatHook = new CoverEligibilityHooks(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException error) {
            warning("Cover app eligibility extension unavailable; original eligibility retained", error);
        }
        try {
            bottomGuardPolicy = new BottomGuardHook(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException error) {
            warning("Bottom guard rendering policy unavailable; native overlay retained", error);
        }
        try {
            coverInputMethodHook = new CoverImeHooker(this, param.getClassLoader());
        } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
            warning("Cover IME selection unavailable; native input method policy retained", error);
        }
    }

    /**
     * The remote-preference listener's work (SettingsChangeListener kind 7): changes are coalesced
     * on main into one reload.
     */
    public static void handlePreferenceChange(NativeModule module, SharedPreferences preferences, String key) {
        // Removing before posting means that any number of changes arriving before main runs
        // produce one reload instead of one per change.
        module.main.removeCallbacks(module.applyPreferences);
        module.main.post(module.applyPreferences);
    }

    public static ModuleConfig config() {
        // A reload replaces the object, so two calls in one pass can return different configs.
        return currentConfig;
    }

    /**
     * The previous config is kept so that only changed settings are applied. It is this module's
     * own, so modules of several processes sharing one JVM (the module start) each apply their
     * change.
     */
    private void reloadPreferences(String packageName) {
        // previous is captured before the swap. For a package without its own branch the reload
        // only updates currentConfig.
        ModuleConfig previous = loadedConfig;
        currentConfig = loadedConfig = ModuleConfig.fromPreferences(preferences);
        switch (packageName) {
            case "com.miui.fliphome":
                applyFlipHomePreferences(previous, currentConfig);
                return;
            case "com.sohu.inputmethod.sogou.xiaomi":
                // The keyboard is refreshed only when the enabled switch changed; other keyboard
                // settings need no live apply here.
                if (previous.enabled != currentConfig.enabled) {
                    LayoutOptionHook keyboard = LayoutOptionHook.instance;
                    if (keyboard != null) {
                        keyboard.refresh();
                    }
                }
                break;
            case "com.android.systemui":
                applySystemUiPreferences(previous, currentConfig);
                return;
            default:
                break;
        }
    }

    /**
     * Applies a launcher config change in steps: recents popups and long-press listeners, the
     * overview layout, desktop columns and labels, desktop search, and finally one pass over the
     * host roots whose strength depends on which setting fields differ.
     */
    private void applyFlipHomePreferences(ModuleConfig old, ModuleConfig current) {
        boolean statusChanged = old.enabled != current.enabled;
        // A change of the master switch also counts as a recents change, so turning the module on
        // or off refreshes recents even when recentsStyle is equal.
        boolean recentsChanged = statusChanged || old.recentsStyle != current.recentsStyle;
        TaskLongPressHook recents = StringUtils.recents;
        if (recents != null && (recentsChanged || old.recentsCardLongPress != current.recentsCardLongPress)) {
            // Any open long-press popup is dismissed first, then the long-click listener of each
            // card in listenerStates is rebuilt from a copy of its keys.
            LongPressPopup menu = recents.activePopup;
            if (menu != null) {
                menu.dismiss();
            }
            for (Object card : new ArrayList<>(recents.listenerStates.keySet())) {
                recents.updateLongClick((View) card);
            }
        }
        RecentsStyleHooker overview = StringUtils.overview;
        if (overview != null && recentsChanged) {
            overview.reapplyLayoutStyle();
        }
        if (statusChanged || old.desktopColumns != current.desktopColumns
                || old.desktopHideLabels != current.desktopHideLabels) {
            DesktopHandles columns = DesktopHandles.instance;
            if (columns != null) {
                // Desktop column and label changes are posted as DispatchTask kind 18 onto that
                // hook's own handler rather than applied on this thread.
                DispatchTask task = new DispatchTask(18);
                task.payload = columns;
                columns.handler.post(task);
            }
        }
        if (old.isDesktopSearchEnabled() != current.isDesktopSearchEnabled()) {
            FlipLauncherHook layers = FlipLauncherHook.instance;
            if (layers != null) {
                // A desktop search change is posted the same way as DispatchTask kind 24 on the
                // handler held in the hook's cache field.
                DispatchTask task = new DispatchTask(24);
                task.payload = layers;
                ((Handler) layers.cache).post(task);
            }
        }
        // 0: nothing to apply, 1: live camera-status update, 2: recreate the host.
        int hostApply = 0;
        // Compares each registered setting field and skips global keys. A camera-only difference
        // sets 1 and the scan goes on; the first difference outside the camera keys sets 2 and
        // stops. Example: if only a camera key changed, the result is 1; if a camera key and the
        // background changed, it is 2 whichever is found first.
        for (Field field : SettingKeyRegistry.SORTED_FIELDS) {
            String name = field.getName();
            if (SettingKeyRegistry.globalKeys.contains(name)) continue;
            Object before;
            try {
                // An unreadable field yields a new Object on each side, and two new Objects are
                // never equal, so such a field counts as changed.
                before = field.get(old);
            } catch (IllegalAccessException unused) {
                before = new Object();
            }
            Object after;
            try {
                after = field.get(current);
            } catch (IllegalAccessException unused) {
                after = new Object();
            }
            if (!Objects.equals(before, after)) {
                if (!SettingKeyRegistry.cameraKeys.contains(name)) {
                    hostApply = 2;
                    break;
                }
                hostApply = 1;
            }
        }
        // Each known root is then updated. With 2 the gate takes the new enabled value and the
        // root is remounted and reconfigured, or restored to stock if it was just disabled. With 1
        // only the camera ring settings are applied again. Every root is reported either way.
        for (ViewGroup root : new ArrayList<>(sessions.keySet())) {
            try {
                NativeViewGroup session = session(root);
                if (hostApply == 2) {
                    // The gate is assigned and the assigned value tested in one step; a root
                    // already disabled, with no change of the switch, is left alone.
                    if (session.gate.enabled = current.enabled) {
                        mount(root);
                        configureNativeColumn(root);
                    } else if (statusChanged) {
                        restoreRoot(root, session);
                    }
                } else if (hostApply == 1) {
                    CameraIndicatorView camera = session.cameraStatus;
                    if (camera != null) camera.applySettings(session.rotation, current);
                }
                reportFlipHome(root);
            } catch (Exception error) {
                warning("Layout preferences could not be applied", error);
            }
        }
    }

    /**
     * Refreshes each SystemUI feature whose settings changed, reaching each hook through its
     * static instance and skipping absent ones. A change of enabled, landscape compatibility,
     * status hiding or status bar height (policiesRefreshed) forces the broad cover layout pass
     * and the global TextViewTracker refresh.
     */
    private static void applySystemUiPreferences(ModuleConfig old, ModuleConfig current) {
        boolean statusChanged = old.enabled != current.enabled;
        boolean landscapeChanged = old.landscapeCompat != current.landscapeCompat;
        boolean policiesRefreshed = statusChanged || landscapeChanged
                || old.hideStatus != current.hideStatus
                || old.statusBarHeight != current.statusBarHeight;
        if (statusChanged || old.hideCoverCamera != current.hideCoverCamera) {
            CameraIconHook shortcut = CameraIconHook.instance;
            if (shortcut != null) {
                ((Handler) shortcut.surfaces).removeCallbacks((Runnable) shortcut.reflectionCalls);
                CameraIconHook latest = CameraIconHook.instance;
                ((Handler) latest.surfaces).post((Runnable) latest.reflectionCalls);
            }
        }
        if (statusChanged || old.background != current.background) {
            BlurFillController2 blur = BlurFillController2.instance;
            if (blur != null) {
                blur.scheduleRefresh();
            }
        }
        if (statusChanged || landscapeChanged || old.eventIsland != current.eventIsland) {
            EventIslandHook events = EventIslandHook.instance;
            if (events != null) {
                events.scheduleRefresh();
            }
        }
        if (policiesRefreshed || old.fixControlCenterRotation != current.fixControlCenterRotation) {
            // Every tracked control-center panel is attached again, then the cover hooks, cutout
            // clear buttons, layout reflow listeners and reserved header layouts are refreshed in
            // turn, each from a copied collection.
            for (Object panel : new ArrayList<>(ControlCenterRotationFixer.instances.keySet())) {
                ControlCenterRotationFixer.attach(panel);
            }
            CoverHooks.refreshAll();
            for (Object entry : new ArrayList<>(CutoutLayoutAdjuster.sharedCache.values())) {
                // Entries are references; a cleared one is skipped.
                CutoutLayoutAdjuster button = (CutoutLayoutAdjuster) ((Reference<?>) entry).get();
                if (button != null) {
                    button.onGlobalLayout();
                }
            }
            for (Object entry : new ArrayList<>(CoverViewUtils.layoutHolders.values())) {
                LayoutReflowListener listener = (LayoutReflowListener) entry;
                listener.updateListeners();
                listener.reflow();
            }
            for (Object entry : new ArrayList<>(CoverViewUtils.stateByView.keySet())) {
                View view = (View) entry;
                CoverViewUtils.applyReservedLayout(view);
                Reference<?> reference = (Reference<?>) CoverViewUtils.stateByView.get(view);
                ControlCenterHeaderAdjuster state = reference == null ? null : (ControlCenterHeaderAdjuster) reference.get();
                if (state != null) {
                    View target = state.header;
                    // A header is laid out again only when its cutout inset or its padding differs
                    // from what was applied and no layout is pending. The expected padding is 0
                    // without an inset, otherwise 4 dp rounded: at density 2.75 that is
                    // round(11.0) = 11 px.
                    int rows = state.getCutoutInset();
                    boolean unchanged = rows == state.appliedInset
                            && (rows == 0 ? 0 : Math.round(target.getResources().getDisplayMetrics().density * 4.0F))
                            == state.appliedPadding;
                    if (unchanged || target.isLayoutRequested()) {
                        continue;
                    }
                    target.requestLayout();
                }
            }
        }
        if (statusChanged || old.coverNotificationLongPress != current.coverNotificationLongPress) {
            // Every tracked notification menu is reset, then the cover hooks are refreshed so the
            // new long-press setting takes effect.
            for (Object menu : new ArrayList<>(NotificationMenus.menus.values())) {
                ((NotificationMenu) menu).reset();
            }
            CoverHooks.refreshAll();
        }
        // TextViewTracker.refresh (the global refresh) covers notification layout and status. Otherwise notification
        // layout is refreshed only for its own settings, and status is reported directly.
        if (policiesRefreshed) {
            TextViewTracker.refresh();
        } else {
            if (old.notificationFullscreen != current.notificationFullscreen
                    || old.coverNotificationLongPress != current.coverNotificationLongPress) {
                InsetsHooks.requestInsetsReapply();
            }
            Application app = TextViewTracker.application;
            if (app != null) {
                // Without the global refresh, the SystemUI status is reported directly, but only
                // once the status bar step has set the application.
                ReportSender.sendReport(app, "systemui", config());
            }
        }
        // Runs last, after any TextViewTracker work, and sends only while
        // TextViewTracker.application is still unset.
        reportSystemUiFallback();
    }

    /**
     * Installs the dock into a host root, or reuses the one already tagged. It returns quietly
     * when the root has no pager, the gate is inactive, a rebuild is running or the window's
     * background status is not bound yet. On a failure after the dock exists it rolls the root
     * back to stock and rethrows.
     */
    private void mount(ViewGroup root) {
        View pager = (View) field(root, "mPagerView");
        if (pager == null) return;
        // The first mount of the module registers its diagnostics, mini window and cover lifecycle
        // receivers.
        registerDiagnostics(root.getContext().getApplicationContext());
        NativeViewGroup session = session(root);
        // backgroundStatus is filled in by onWindowCreated; a root seen earlier, for example
        // through a size hook, stays unmounted until that binding exists.
        if (!session.gate.active() || session.rebuilding
                || session.backgroundStatus.get() == null) return;
        NavBarView existing = (NavBarView) root.findViewWithTag(VIEW_TAG);
        NavBarView dock = existing == null ? new NavBarView(root.getContext(), false) : existing;
        // The session holds the dock weakly; the root keeps it alive as a child view.
        session.dock = new WeakReference<>(dock);
        try {
            if (existing == null) {
                dock.setTag(VIEW_TAG);
                // Host padding is cleared here; session() saved the original values so restoreRoot
                // and restoreLandscapeNative can put them back.
                root.setPadding(0, 0, 0, 0);
                // Added at a fixed 398 by 664 size; configureNativeColumn later swaps width and
                // height for landscape and sets the gravity for the rotation.
                root.addView(dock, new FrameLayout.LayoutParams(398, 664, 53));
                dock.updateTheme(false);
                // NativeModuleTask kinds 0 and 1 carry the module and this root as the dock's
                // open-widgets and close-widgets callbacks.
                NativeModuleTask open = new NativeModuleTask(0);
                open.module = this;
                open.container = root;
                dock.onOpenWidgets = open;
                NativeModuleTask collapse = new NativeModuleTask(1);
                collapse.module = this;
                collapse.container = root;
                dock.onCloseWidgets = collapse;
                dock.onLongPress = () -> requestMiniWindow(root);
                // Dock layout changes collapse into one posted scene pass.
                dock.onLayoutChanged = () -> {
                    main.removeCallbacks(refreshScenes);
                    main.post(refreshScenes);
                };
                // The island offers the widget entry only when the widget palette exists and the
                // pager has at least one child.
                boolean packageAvailable = widgetStyle != null && widgetCount(pager) > 0;
                dock.islandView.setWidgetExpanded(packageAvailable);
            }
            // attached must be set by now; otherwise the exception goes to the rollback below like
            // any other failure.
            if (!dock.attached) throw new IllegalStateException(
                    "Native controls did not finish attaching");
            registerInputRegion(root, session);
            // With the widget panel closed the stock pager is hidden; with it open the panel is
            // synced instead.
            if (!widgetsExpanded(session)) {
                hideStockPager(pager);
            } else {
                session.widgets.sync();
            }
        } catch (Exception | LinkageError error) {
            // The rollback restores the stock root before the error propagates; a cleanup failure
            // is added to this error as suppressed.
            rollbackDock(root, session, dock, error);
            throw error;
        }
        // Only a newly created dock is tracked, logged and reported; reusing an existing dock
        // skips this block.
        if (existing == null) {
            docks.add(new WeakReference<>(dock));
            dock.addOnLayoutChangeListener((view, left, top, right, bottom,
                    oldLeft, oldTop, oldRight, oldBottom) -> {
                // Layout passes that keep the same size are not logged, so a move without a resize
                // leaves no log line.
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                int[] location = new int[2];
                root.getLocationOnScreen(location);
                log(4, TAG, "native-frame=" + root.getWidth() + "x" + root.getHeight() + " controls="
                        + dock.getWidth() + "x" + dock.getHeight() + " at=" + location[0] + "," + location[1]);
            });
            log(4, TAG, "Replaced native pager contents; original window/token/rotation retained");
            reportFlipHome(root);
        }
    }

    /**
     * True when the width or the orientation differs; the same width in the same orientation needs
     * no cover layout.
     */
    public static boolean needsCoverLayout(int targetWidth, int currentWidth,
            boolean targetLandscape, boolean currentLandscape) {
        return targetWidth != currentWidth || targetLandscape != currentLandscape;
    }

    /**
     * Sets the params to the rotated column rect and the cover window flags and returns whether
     * anything differed. Example: slotWidth 0 gives Rect(807, 0, 1208, 1392), 401 by 1392, and
     * slotWidth 401 gives Rect(406, 0, 1208, 1392), 802 by 1392, before HostFlags.rotate maps it
     * for the rotation; width and height are read after rotating.
     */
    public static boolean configureParams(WindowManager.LayoutParams params,
            int rotation, int slotWidth) {
        Rect physical = HostFlags.rotate(rotation, new Rect(807 - slotWidth, 0, 1208, 1392));
        int width = physical.width();
        int height = physical.height();
        int gravity = HostFlags.gravity(rotation);
        int flags = params.flags;
        // The two layout flags are added to the existing flags; no flag is cleared.
        int desiredFlags = flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // changed compares each field before it is overwritten, so a call that only writes the
        // same values again reports false.
        boolean changed = params.width != width || params.height != height
                || params.x != 0 || params.y != 0
                || params.gravity != gravity || flags != desiredFlags
                || params.layoutInDisplayCutoutMode
                != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                || params.getFitInsetsTypes() != 0;
        params.width = width;
        params.height = height;
        params.x = 0;
        params.y = 0;
        params.gravity = gravity;
        params.flags = desiredFlags;
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        params.setFitInsetsTypes(0);
        return changed;
    }

    /**
     * Applies configureParams to up to four per-rotation variants, after independentRotationParams
     * has made them separate objects. Landscape variants use naturalSlotWidth and are skipped
     * unless allowLandscape holds; portrait variants use desktopSlotWidth. Returns false when the
     * params carry no variant array.
     */
    public static boolean configureRotationParams(WindowManager.LayoutParams params,
            int desktopSlotWidth, int naturalSlotWidth, boolean allowLandscape) {
        WindowManager.LayoutParams[] variants = independentRotationParams(params);
        if (variants == null) return false;
        boolean changed = false;
        // Math.min keeps the loop inside a variant array shorter than four.
        for (int rotation = 0; rotation < Math.min(4, variants.length); rotation++) {
            WindowManager.LayoutParams variant = variants[rotation];
            if (variant == null) continue;
            boolean landscape = HostFlags.isLandscape(rotation);
            if (landscape && !allowLandscape) continue;
            int slotWidth = landscape ? naturalSlotWidth : desktopSlotWidth;
            changed |= configureParams(variant, rotation, slotWidth);
        }
        return changed;
    }

    private boolean configureNativeColumn(ViewGroup root) throws ReflectiveOperationException {
        // Uses the live rotation from rotation(root), which prefers the display's value.
        return configureNativeColumn(root, rotation(root));
    }

    /**
     * Reconcile pass for one root, run from hooks, preference changes, widget and mini window
     * changes and posted scene refreshes. It returns false at once without a session, during a
     * rebuild, with an inactive gate, a missing or unattached dock, or a rotation outside 0..3.
     * Otherwise it settles landscape fallback, input region, visibility, fade and blur, window
     * geometry, background, camera ring, overlay trust, dock layout and tone, commits the params
     * and prepares the corner handoff. The result tells whether overlay flags, geometry or a
     * commit changed.
     */
    private boolean configureNativeColumn(ViewGroup root, int rotation) throws ReflectiveOperationException {
        NavBarView dock = (NavBarView) root.findViewWithTag(VIEW_TAG);
        NativeViewGroup session = sessions.get(root);
        if (session == null || session.rebuilding || !session.gate.active() || dock == null
                || !dock.attached || rotation < 0 || rotation > 3) return false;
        boolean rotationChanged = session.rotation != rotation;
        boolean blackSurface = currentConfig.background == CoverBackground.BLACK;
        boolean materialSurface = currentConfig.background == CoverBackground.BLUR_FILL;
        boolean nativeBackgroundPreferred = blackSurface || materialSurface;
        // With neither recents crop nor blur fill, the handoff releases this root on every pass.
        if (!currentConfig.recentsCrop && !materialSurface && cornerHandoff != null) {
            cornerHandoff.releaseGroup(root);
        }
        // A rotation change drops any corner handoff and finishes the backdrop fade at once before
        // the new rotation is stored; the first pass after session() always counts, since the
        // session starts at -1.
        if (rotationChanged) {
            if (cornerHandoff != null) cornerHandoff.releaseGroup(root);
            session.backdrop.completeTransition();
            session.rotation = rotation;
            info("Native rotation aligned actual=" + rotation + " cached=" + field(root, "mRotation"));
        }
        // Landscape without landscape compatibility leaves the pass here and the root takes its
        // stock look for that rotation.
        if (HostFlags.isLandscape(rotation) && !currentConfig.landscapeCompat) {
            return restoreLandscapeNative(root, session, dock, rotationChanged);
        }
        try {
            // A failure to add the input-region listener rolls the dock back like a failed mount
            // and rethrows.
            registerInputRegion(root, session);
        } catch (Exception | LinkageError error) {
            rollbackDock(root, session, dock, error);
            throw error;
        }
        reconcileHostVisibility(root, session, rotation);
        dock.setVisibility(View.VISIBLE);
        dock.setRotationState(rotation);
        if (!widgetsExpanded(session)) {
            hideStockPager((View) field(root, "mPagerView"));
        }
        if (cornerHandoff != null && cornerHandoff.isActiveGroup(root)) {
            dock.setRetracting(true);
        }
        // The launcher's background status decides the scene: desk, full screen, or an ordinary
        // app when neither holds. Without a bound status the scene is neither desk nor full
        // screen, yet it is not an ordinary app either.
        Object state = session.backgroundStatus.get();
        boolean desk = state != null && (Boolean) field(state, "isDesk");
        boolean fullScreen = state != null && (Boolean) field(state, "isFullScreen");
        boolean fullScreenApp = fullScreen && !desk;
        // isCollapsed is sampled before the gate changes. A switch between a full-screen app and
        // other scenes clears any manual override, and if the new gate changes the answer,
        // toggleCollapse is called once.
        boolean islandTransient = dock.isCollapsed();
        if (dock.gate.fullscreen != fullScreenApp) {
            dock.gate.override = null;
        }
        dock.gate.fullscreen = fullScreenApp;
        if (islandTransient != dock.isCollapsed()) dock.toggleCollapse();
        boolean ordinaryApp = state != null && !desk && !fullScreen;
        // The blur fill controller is created on the first pass that has the blur-fill background
        // and then kept for the session. Its blur change callback and the layout listener added to
        // the root both lead to one posted scene pass.
        if (materialSurface && session.blurFill == null) {
            Runnable onBlurChanged = () -> {
                main.removeCallbacks(refreshScenes);
                main.post(refreshScenes);
            };
            BlurFillController blur = new BlurFillController();
            CrossWindowBlurListener blurListener = new CrossWindowBlurListener(0);
            blurListener.owner = blur;
            blur.blurListener = blurListener;
            blur.token = new Binder();
            SurfaceCallback surfaceCallback = new SurfaceCallback(2);
            surfaceCallback.owner = blur;
            blur.surfaceCallback = surfaceCallback;
            blur.enabled = true;
            // It starts fully revealed at progress 1, with no layer, and with Integer.MIN_VALUE
            // sizes that no real width or height equals.
            blur.progress = 1.0F;
            blur.layer = -1;
            blur.layers = new ArrayList<>();
            blur.location = new int[2];
            blur.lastWidth = Integer.MIN_VALUE;
            blur.lastHeight = Integer.MIN_VALUE;
            blur.surface = new WeakReference<>(null);
            DrawCallback drawCallback = new DrawCallback(0);
            drawCallback.owner = blur;
            blur.drawCallback = drawCallback;
            blur.hostCallback = new MultiReceiver(2, blur);
            // The controller's owner is this root, held weakly; the background is later set on
            // that owner.
            blur.owner = new WeakReference<>(root);
            Context context = blur.context = root.getContext().getApplicationContext();
            blur.onChanged = onBlurChanged;
            blur.windowManager = context.getSystemService(WindowManager.class);
            OwnerLayoutListener layoutListener = new OwnerLayoutListener(0);
            layoutListener.owner = blur;
            layoutListener.callback = onBlurChanged;
            root.addOnLayoutChangeListener(layoutListener);
            session.blurFill = blur;
        }
        // coverActive is false while a user switch has locked the session, when the root has no
        // display, or when coverExited reports the cover not in use.
        boolean coverActive = !session.userLocked && root.getDisplay() != null
                && !coverExited(root.getContext(), root.getDisplay().getDisplayId());
        boolean enabled = currentConfig.enabled;
        boolean shown = root.isShown();
        boolean suppressed = dock.isHostBlocked();
        boolean handoffOwned = cornerHandoff != null && cornerHandoff.isActiveGroup(root);
        // Blur is ready only for an enabled, shown, ordinary app scene on an active cover with the
        // blur-fill background, while the host does not block the dock and no handoff holds the
        // root.
        boolean blurReady = enabled && materialSurface && coverActive && ordinaryApp && shown
                && !suppressed && !handoffOwned;
        // While the handoff waits for its end on this root, desk and full screen are cleared, so
        // the background choice below treats the scene as an ordinary app.
        if (cornerHandoff != null && cornerHandoff.isWaitingEnd && cornerHandoff.isActiveGroup(root)) {
            desk = false;
            fullScreen = false;
        }
        // nativeBackground (the stock background) stays true unless a black or blur-fill
        // background is chosen and a bound, non-desk, non-full-screen scene shows. Example: BLACK
        // on the desk keeps the native background, while BLACK in an ordinary app turns it off.
        boolean nativeBackground = !(nativeBackgroundPreferred && state != null && !desk && !fullScreen);
        // An ordinary handoff target on this root also turns the native background off while
        // recents crop is on.
        if (nativeBackgroundPreferred && currentConfig.recentsCrop && cornerHandoff != null) {
            AnimationTarget active = cornerHandoff.activeTarget;
            if (active != null && active.group == root && active.ordinary) {
                nativeBackground = false;
            }
        }
        boolean darkSurface = materialSurface && !nativeBackground && !dock.isHostBlocked();
        Display display = root.getDisplay();
        Rect crop = null;
        // Cutout rects are used only when the display already reports this rotation, and they are
        // mapped into the same coordinate frame as the constants here. Example for rotation 1: a
        // bound (100, 0, 200, 50) becomes (1158, 100, 1208, 200).
        if (display != null && display.getRotation() == rotation && display.getCutout() != null) {
            for (Rect bound : display.getCutout().getBoundingRects()) {
                Rect candidate = bound;
                if (HostFlags.isLandscape(rotation)) {
                    if (rotation == 1) {
                        candidate = new Rect(1208 - bound.bottom, bound.left, 1208 - bound.top, bound.right);
                    } else if (rotation == 2) {
                        candidate = new Rect(1208 - bound.right, 1392 - bound.bottom,
                                1208 - bound.left, 1392 - bound.top);
                    } else if (rotation == 3) {
                        candidate = new Rect(bound.top, 1392 - bound.right, bound.bottom, 1392 - bound.left);
                    } else {
                        candidate = new Rect(bound);
                    }
                }
                // Only a tall cutout along the right edge (or the left edge when upside down) qualifies.
                boolean rejected = candidate.isEmpty() || candidate.width() > 401 || candidate.height() <= 664
                        || candidate.bottom > 1392
                        || (((rotation != 0 && !HostFlags.isLandscape(rotation))
                                || (candidate.right != 1208 || candidate.top < 664))
                                && (rotation != 2 || candidate.left != 0 || candidate.bottom > 728));
                // The first rect that passes wins; with none, the crop stays empty.
                if (rejected) continue;
                crop = candidate;
                break;
            }
        }
        UiPad backdrop = session.backdrop;
        // isTve is set from the device name on every pass; session() starts it true.
        backdrop.isTve = "bixi".equals(Build.DEVICE);
        Rect targetCrop = backdrop.crop;
        // backdrop.crop is the same Rect object that is read as fadeCrop below, so an empty crop
        // here selects the eased curve and the plain duration.
        if (crop == null) {
            targetCrop.setEmpty();
        } else {
            targetCrop.set(crop);
        }
        // Animation also needs system animators on, no rotation change, a bound status, an
        // attached and shown root and an active cover; if any is missing the fade jumps to its
        // end.
        boolean animate = currentConfig.animations && ValueAnimator.areAnimatorsEnabled() && !rotationChanged
                && state != null && root.isAttachedToWindow() && root.isShown() && display != null
                && !coverExited(root.getContext(), display.getDisplayId());
        UiPad fade = session.backdrop;
        boolean targetVisible = !nativeBackground;
        boolean animateFade = animate && nativeBackgroundPreferred;
        int animationMs = currentConfig.animationMs;
        Rect fadeCrop = fade.crop;
        float end = !nativeBackground ? 1.0F : 0.0F;
        // When the target is unchanged and either an animator runs or progress already sits at the
        // end, a non-animated pass only completes the fade. Otherwise any running animator is
        // cancelled and a new fade starts from the current progress.
        if (fade.visible == targetVisible && (fade.animator != null || fade.progress == end)) {
            if (!animateFade) {
                fade.completeTransition();
            }
        } else {
            // midway is true when fading in from a partly shown backdrop; it allows an animation
            // even with an empty crop.
            boolean midway = !nativeBackground && fade.progress > 0.0F && fade.progress < 1.0F;
            fade.visible = targetVisible;
            ValueAnimator running = fade.animator;
            fade.animator = null;
            if (running != null) {
                running.cancel();
            }
            float start = fade.progress;
            // An animation runs only when there is a crop, the fade goes out, or it resumes
            // midway, and there is distance left; otherwise progress jumps and onProgress runs
            // directly, keeping the blur in step.
            if (animateFade && (!fadeCrop.isEmpty() || nativeBackground || midway) && start != end) {
                ValueAnimator animator = ValueAnimator.ofFloat(start, end);
                fade.animator = animator;
                // With a crop the full duration is 1.6 times animationMs clamped to 240..400 ms,
                // scaled by the distance left and floored at 80 ms. Example: animationMs 200 gives
                // round(320) = 320; from progress 0.25 to 1 the animator runs round(0.75 × 320) =
                // 240 ms.
                float duration = !fadeCrop.isEmpty()
                        ? Math.max(240, Math.min(400, Math.round(animationMs * 1.6F)))
                        : animationMs;
                animator.setDuration(Math.max(80, Math.round(Math.abs(end - fade.progress) * duration)));
                BaseInterpolator interpolator;
                // An empty crop uses an ease-out curve; with a crop the progress runs linearly.
                if (fadeCrop.isEmpty()) {
                    interpolator = new PathInterpolator(0.32F, 0.72F, 0.0F, 1.0F);
                } else {
                    interpolator = new LinearInterpolator();
                }
                animator.setInterpolator(interpolator);
                ProgressListener progressListener = new ProgressListener(0);
                progressListener.target = fade;
                animator.addUpdateListener(progressListener);
                animator.addListener(new ProgressEndListener(fade, end, 0));
                animator.start();
            } else {
                fade.progress = end;
                fade.invalidateSelf();
                Runnable onProgress = fade.onProgress;
                if (onProgress != null) {
                    onProgress.run();
                }
            }
        }
        // revealing stays true while the backdrop is visible or still fading out, which keeps the
        // material geometry until progress reaches 0.
        boolean revealing = session.backdrop.visible || session.backdrop.progress > 0.0F;
        boolean nativeReveal = currentConfig.enabled && materialSurface && coverActive && revealing
                && root.isShown() && !dock.isHostBlocked();
        // Corner radii depend on whether the rotation is 2 or 3, whether the config enables
        // corners for this rotation, and the symmetric setting.
        boolean landscape = currentConfig.hasCornersFor(rotation);
        int topRadius = session.corners.getCurvedCornerRadius(rotation >= 2, landscape, currentConfig.symmetricCorners);
        int bottomRadius = session.corners.getCornerRadius(rotation >= 2, landscape, currentConfig.symmetricCorners);
        if (session.blurFill != null) {
            session.blurFill.update(nativeReveal, blurReady, rotation, topRadius, bottomRadius);
        }
        if (session.backdrop.material != materialSurface) {
            session.backdrop.material = materialSurface;
            session.backdrop.invalidateSelf();
        }
        // Blur progress follows the backdrop after the fade decision above; syncBlurProgress acts
        // only on a changed value.
        syncBlurProgress(session);
        BlurFillController material = session.blurFill;
        boolean statusMaterial = (material != null && material.effective()) & nativeReveal;
        // The shared reveal and status material state is pushed to every segment only when either
        // value changed.
        if (dock.nativeReveal != nativeReveal || dock.statusMaterial != statusMaterial) {
            dock.nativeReveal = nativeReveal;
            dock.statusMaterial = statusMaterial;
            for (LiquidGlassView segment : dock.segments) {
                segment.setSharedState(nativeReveal, statusMaterial);
            }
            dock.centerSegment.setSharedState(nativeReveal, statusMaterial);
            dock.rightSegment.setSharedState(nativeReveal, statusMaterial);
        }
        boolean ringState = cameraStatusEligible(root);
        // Leaving the material look (no reveal and no camera ring) rebuilds the stock window
        // geometry once, and the rebuild then counts as a rotation change for the geometry result.
        if (!revealing && !ringState && session.materialGeometry) {
            rebuildNativeGeometry(root, session);
            rotationChanged = true;
        }
        if (root.getPaddingLeft() != 0 || root.getPaddingTop() != 0
                || root.getPaddingRight() != 0 || root.getPaddingBottom() != 0) {
            root.setPadding(0, 0, 0, 0);
        }
        // The host's own window params; the changes below are made on this object and committed at
        // the end of the pass.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) field(root, "mLayoutParams");
        // A background setting change while the panel is open marks the panel for restyle and
        // redraws its pager.
        if (widgetsExpanded(session) && session.widgetBackground != currentConfig.background) {
            session.widgetBackground = currentConfig.background;
            WidgetPanel widgets = session.widgets;
            if (widgets.open) {
                widgets.restyle = true;
                widgets.pager.invalidate();
            }
        }
        // The open widget panel is dismissed when the island can no longer show, the rotation
        // differs from the one it opened in, or its display left the cover; the palette is then
        // refreshed for the bound status.
        if (widgetsExpanded(session) && (!dock.computeLayoutState().canShowIsland || session.widgetRotation != rotation
                || widgetDisplayExited(root, session))) {
            session.widgets.dismiss();
            session.widgets = null;
            dock.expanded = false;
            dock.refreshVisibility();
            ((Runnable) widgetStyle.paletteRefresh.get(session.backgroundStatus.get())).run();
        }
        MiniSlot mini = session.mini;
        // A live mini window ends, and its window is finished, when the rotation changes or its
        // display left the cover.
        if (mini != null && (mini.rotation != rotation || coverExited(root.getContext(), session.mini.displayId))) {
            exitMini(root.getContext(), session.mini.taskId);
            session.mini = null;
            dock.setPanelOpen(false);
            info("Mini window slot released by rotation or cover exit");
        }
        // Geometry has two modes. Without reveal or camera ring the host slot width is kept and
        // only width, height and gravity are fitted, on the main params and on each variant
        // (portrait variants 0 and 2 always, the others only with landscape compatibility). With
        // either, configureParams gives the window the column, its slot width being the larger of
        // the ring inset and the uniform corner radius. The non-short-circuit | runs every call
        // even after one returned true.
        boolean geometryChanged;
        if (!revealing && !ringState) {
            geometryChanged = rotationChanged | fitNativeSlot(params, rotation, session.baseParams.width);
            WindowManager.LayoutParams[] rotationVariants = independentRotationParams(params);
            if (rotationVariants != null) {
                for (int variant = 0; variant < Math.min(4, rotationVariants.length); variant++) {
                    if (rotationVariants[variant] != null
                            && (currentConfig.landscapeCompat || variant == 0 || variant == 2)) {
                        geometryChanged |= fitNativeSlot(rotationVariants[variant], variant,
                                session.baseParams.width);
                    }
                }
            }
        } else {
            int ringInset;
            if (ringState) {
                // The ring inset is the device metric offset minus 3, floored at 0: an offset of
                // 20 gives 17, an offset of 2 gives 0.
                ringInset = Math.max(0, DeviceMetrics.offsetFor(currentConfig,
                        "bixi".equals(Build.DEVICE) ? DeviceMetrics.MEASURED
                                : DeviceMetrics.FALLBACK) - 3);
            } else {
                ringInset = 0;
            }
            int desktopSlotWidth = Math.max(ringInset, session.corners.getUniformRadius(
                    nativeBackgroundPreferred && currentConfig.hasCornersFor(0), currentConfig.symmetricCorners));
            int naturalSlotWidth = Math.max(ringInset, session.corners.getUniformRadius(
                    nativeBackgroundPreferred && currentConfig.hasCornersFor(1), currentConfig.symmetricCorners));
            geometryChanged = rotationChanged
                    | configureParams(params, rotation,
                            HostFlags.isLandscape(rotation) ? naturalSlotWidth : desktopSlotWidth)
                    | configureRotationParams(params, desktopSlotWidth, naturalSlotWidth,
                            currentConfig.landscapeCompat);
            // Marks the window as using material geometry, so leaving the material look later
            // triggers a rebuild.
            session.materialGeometry = true;
        }
        Drawable background = session.background;
        if (revealing || ringState) {
            // The corner shape is rebuilt only when rotation, landscape corners or symmetry differ
            // from the cached shape.
            if (session.cornerShape == null || session.shapeRotation != rotation
                    || session.shapeLandscape != landscape
                    || session.shapeSymmetric != currentConfig.symmetricCorners) {
                new SwitchDrawer();
                session.cornerShape = SwitchDrawer.createState(rotation == 2, session.corners, landscape,
                        currentConfig.symmetricCorners);
                session.shapeRotation = rotation;
                session.shapeLandscape = landscape;
                session.shapeSymmetric = currentConfig.symmetricCorners;
            }
            UiPad pad = session.backdrop;
            Drawable base = session.background;
            WindowManager.LayoutParams baseParams = session.baseParams;
            int width = baseParams.width;
            // A non-positive base width, such as MATCH_PARENT (-1), falls back to 401, and the
            // height is at least 664.
            if (width <= 0) {
                width = 401;
            }
            int height = Math.max(664, baseParams.height);
            boolean flipped = rotation == 2;
            boolean padChanged = pad.shape != session.cornerShape || pad.base != base || pad.width != width
                    || pad.height != height || pad.rotation != rotation;
            pad.shape = session.cornerShape;
            pad.base = base;
            pad.width = width;
            pad.height = height;
            pad.flipped = flipped;
            pad.rotation = rotation;
            // The backdrop is redrawn only when one of the compared properties changed.
            if (padChanged) {
                pad.invalidateSelf();
            }
            background = session.backdrop;
        }
        MiniSlot slot = session.mini;
        // With a live mini window the chosen background is wrapped in a clip drawable, rebuilt
        // only when the underlying background object changes.
        if (slot != null && background != null) {
            if (slot.clipped == null || slot.base != background) {
                slot.base = background;
                slot.clipped = new MiniSlotDrawable(slot, background, dock);
            }
            background = slot.clipped;
        }
        BlurFillController blurOwner = session.blurFill;
        // With blur fill the background is set on the controller's owner, which is this root;
        // without it, on the root directly. In both cases it is set only when it differs.
        if (blurOwner != null) {
            View owner = (ViewGroup) blurOwner.owner.get();
            if (owner != null && owner.getBackground() != background) {
                owner.setBackground(background);
            }
        } else if (root.getBackground() != background) {
            root.setBackground(background);
        }
        configureCameraStatus(root, session, rotation, ringState);
        // Trust is applied to the main params and to each rotation variant; a privateFlags value
        // that differs before and after counts as an overlay change.
        int privateFlags = overlayPrivateFlags.getInt(params);
        trustNativeOverlay.invoke(params);
        boolean overlayChanged = geometryChanged | privateFlags != overlayPrivateFlags.getInt(params);
        Field paramsForRotation = WindowManager.LayoutParams.class.getDeclaredField("paramsForRotation");
        paramsForRotation.setAccessible(true);
        WindowManager.LayoutParams[] rotations =
                (WindowManager.LayoutParams[]) paramsForRotation.get(params);
        if (rotations != null) {
            for (WindowManager.LayoutParams variant : rotations) {
                if (variant != null) {
                    trustNativeOverlay.invoke(variant);
                }
            }
        }
        String scene = "desk=" + desk + " fullScreen=" + fullScreen
                + " nativeBackground=" + nativeBackground + " background="
                + currentConfig.background.key + " recentsCrop=" + currentConfig.recentsCrop
                + " rotation=" + rotation;
        // The scene line is logged only when it differs from the last one logged for this session.
        if (!scene.equals(session.scene)) {
            session.scene = scene;
            info("Cover scene " + scene + " window=" + params.width + "x" + params.height);
        }
        // The dock is 398 by 664 in portrait and 664 by 398 in landscape, with the rotation's
        // gravity; its layout params are set only on a difference.
        FrameLayout.LayoutParams desired = (FrameLayout.LayoutParams) dock.getLayoutParams();
        int desiredGravity = HostFlags.gravity(rotation);
        boolean landscapeDock = HostFlags.isLandscape(rotation);
        int desiredWidth = landscapeDock ? 664 : 398;
        int desiredHeight = landscapeDock ? 398 : 664;
        if (desired.width != desiredWidth || desired.height != desiredHeight
                || desired.gravity != desiredGravity) {
            desired.width = desiredWidth;
            desired.height = desiredHeight;
            desired.gravity = desiredGravity;
            dock.setLayoutParams(desired);
        }
        dock.setRotationState(rotation);
        dock.applySettings(currentConfig);
        // These session fields feed applyDockTone and updateDockTones, so they are written before
        // the tone is applied.
        session.configured = true;
        session.nativeSurface = darkSurface || nativeBackground;
        session.ordinaryApp = ordinaryApp;
        session.desk = desk;
        session.deskMaterial = desk && nativeBackground;
        applyDockTone(session, dock);
        dock.setRetracting(cornerHandoff != null && cornerHandoff.isActiveGroup(root));
        NativeLayoutRunnable layout = new NativeLayoutRunnable(0);
        layout.container = root;
        layout.params = params;
        // submit hands the params to the window commit state with NativeLayoutRunnable kind 0 as
        // the update; rebuildNativeGeometry and onHostSizeChanged clear its lastSubmitted.
        boolean submitted = session.windowCommit.submit(params, root.isAttachedToWindow(), layout);
        if (submitted) {
            info("Native window geometry submitted " + params.width + "x" + params.height
                    + " gravity=" + params.gravity + " rotation=" + rotation);
        }
        // After a submission the blur controller is asked to resync once: on a
        // hardware-accelerated owner through a frame commit callback registered before invalidate,
        // otherwise by a plain post. resyncPending prevents a second request, and the current
        // generation travels with the task.
        if (submitted) {
            BlurFillController resync = session.blurFill;
            if (resync != null) {
                View owner = (ViewGroup) resync.owner.get();
                if (resync.attached && !resync.resyncPending && owner != null && owner.isAttachedToWindow()) {
                    resync.resyncPending = true;
                    int generation = resync.generation;
                    PostedAction task = new PostedAction(1);
                    task.owner = resync;
                    task.generation = generation;
                    if (owner.isHardwareAccelerated()) {
                        ViewTreeObserver observer = owner.getViewTreeObserver();
                        DispatchRunnable commit = new DispatchRunnable(2);
                        commit.first = owner;
                        commit.second = task;
                        observer.registerFrameCommitCallback(commit);
                        owner.invalidate();
                    } else {
                        owner.post(task);
                    }
                }
            }
        }
        boolean changed = overlayChanged | submitted;
        GestureModeHooker handoff = cornerHandoff;
        if (handoff != null) {
            // Under the handoff's lock: if it waits for this root's end and the destination is
            // ready, the fence is released and endCallback posted; if not ready, one frame commit
            // callback is armed with the current end state, and commitPending prevents arming
            // another.
            synchronized (handoff) {
                if (handoff.isWaitingEnd && handoff.isActiveGroup(root)) {
                    boolean ready = handoff.destinationReady;
                    if (ready) {
                        handoff.activeTarget = null;
                        handoff.activeToken = null;
                        handoff.isWaitingEnd = false;
                        handoff.handler.post(handoff.endCallback);
                        Log2.info("App-only rebound fence released; native destination owns column, ordinary="
                                + ordinaryApp);
                    } else if (!handoff.commitPending && root.isAttachedToWindow()
                            && root.isHardwareAccelerated()) {
                        int generation = handoff.endState;
                        handoff.commitPending = true;
                        ViewTreeObserver observer = root.getViewTreeObserver();
                        HandoffCommit commit = new HandoffCommit(0);
                        commit.handoff = handoff;
                        commit.generation = generation;
                        observer.registerFrameCommitCallback(commit);
                        root.invalidate();
                    }
                }
            }
        }
        // When the handoff does not hold this root, its next target is prepared: the 807 by 1392
        // viewport rotated for this rotation, and corner insets ordered by rotation from the
        // rotation-0 top and bottom radii. Example: rotation 1 gives insets {top, bottom, bottom,
        // top}.
        if (cornerHandoff != null && !cornerHandoff.isActiveGroup(root)) {
            DeviceCornerRadius corners = session.corners;
            boolean cropCorners = currentConfig.recentsCrop && landscape;
            boolean symmetric = currentConfig.symmetricCorners;
            boolean reveal = ordinaryApp && (currentConfig.recentsCrop || materialSurface);
            CropGeometry geometry = new CropGeometry();
            geometry.rotation = rotation;
            geometry.viewport = HostFlags.rotate(rotation, new Rect(0, 0, 807, 1392));
            corners.getCurvedCornerRadius(rotation == 2, cropCorners, symmetric);
            corners.getCornerRadius(rotation == 2, cropCorners, symmetric);
            int top = corners.getCurvedCornerRadius(false, cropCorners, symmetric);
            int bottom = corners.getCornerRadius(false, cropCorners, symmetric);
            geometry.insets = rotation != 1
                    ? rotation != 2
                            ? rotation != 3 ? new int[] { top, top, bottom, bottom }
                                    : new int[] { bottom, top, top, bottom }
                            : new int[] { bottom, bottom, top, top }
                    : new int[] { top, bottom, bottom, top };
            cornerHandoff.pendingTarget = new AnimationTarget(root, geometry, reveal);
        }
        return changed;
    }

    /**
     * Fits the params to the host slot without moving them: portrait is slotWidth by 664,
     * landscape 664 by slotWidth, with the rotation's gravity. A non-positive width, unknown or
     * MATCH_PARENT, leaves the params untouched and reports no change.
     */
    private static boolean fitNativeSlot(WindowManager.LayoutParams params,
            int rotation, int slotWidth) {
        if (slotWidth <= 0) return false;
        int width = HostFlags.isLandscape(rotation) ? 664 : slotWidth;
        int height = HostFlags.isLandscape(rotation) ? slotWidth : 664;
        int gravity = HostFlags.gravity(rotation);
        boolean changed = params.width != width || params.height != height
                || params.gravity != gravity;
        params.width = width;
        params.height = height;
        params.gravity = gravity;
        return changed;
    }

    /**
     * A landscape host may stay shown only with landscape compatibility on, a root this module
     * owns, a display, and an active cover.
     */
    private boolean landscapeHostAllowed(ViewGroup root, int rotation) {
        Display display = root.getDisplay();
        return HostFlags.isLandscape(rotation) && currentConfig.landscapeCompat
                && ownsRoot(root) && display != null
                && !coverExited(root.getContext(), display.getDisplayId());
    }

    /**
     * Returns the params' per-rotation array, changed in place so each rotation can be edited
     * alone. The first occurrence of each object is kept; later duplicates and any entry that is
     * the params itself are replaced by copies. Example: [A, A, params, null] becomes [A, copy of
     * A, copy of params, null]. Reflection failures are rethrown unchecked.
     */
    private static WindowManager.LayoutParams[] independentRotationParams(
            WindowManager.LayoutParams params) {
        try {
            Field field = WindowManager.LayoutParams.class.getDeclaredField("paramsForRotation");
            field.setAccessible(true);
            WindowManager.LayoutParams[] variants =
                    (WindowManager.LayoutParams[]) field.get(params);
            if (variants == null) return null;
            Set<WindowManager.LayoutParams> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            for (int rotation = 0; rotation < Math.min(4, variants.length); rotation++) {
                WindowManager.LayoutParams variant = variants[rotation];
                // Shared or self-referencing variants are replaced by private copies.
                if (variant == null || (seen.add(variant) && variant != params)) continue;
                WindowManager.LayoutParams copy = new WindowManager.LayoutParams();
                copy.copyFrom(variant);
                // Clears the copy's own variant array, so the copy carries no rotation variants of
                // its own.
                field.set(copy, null);
                variants[rotation] = copy;
            }
            return variants;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Gives a landscape root without compatibility its stock look while keeping the session. Blur,
     * fade and handoff are released, widgets and mini window closed, the dock hidden but not
     * removed and the camera ring removed. The geometry is rebuilt only when needed, then stock
     * padding, background and pager return and the params are submitted. The result is true after
     * a submission or a rotation change.
     */
    private boolean restoreLandscapeNative(ViewGroup root, NativeViewGroup session,
            NavBarView dock, boolean rotationChanged)
            throws IllegalAccessException, NoSuchFieldException, InvocationTargetException {
        if (session.blurFill != null) session.blurFill.release();
        UiPad backdrop = session.backdrop;
        backdrop.visible = false;
        backdrop.completeTransition();
        if (cornerHandoff != null) {
            cornerHandoff.releaseGroup(root);
        }
        // A rebuild follows material geometry, a rotation change, or a dock that is still visible;
        // a dock already GONE in the same rotation skips it.
        boolean rebuild = session.materialGeometry || rotationChanged || dock.getVisibility() != View.GONE;
        if (widgetsExpanded(session)) {
            session.widgets.dismiss();
            session.widgets = null;
            dock.expanded = false;
            dock.refreshVisibility();
        }
        // The mini window's task is finished as well, since releaseMini gets true.
        if (session.mini != null) releaseMini(root, true);
        dock.resetChildren();
        dock.setVisibility(View.GONE);
        dock.overlay = null;
        dock.setRetracting(false);
        CameraIndicatorView camera = session.cameraStatus;
        if (camera != null) {
            root.removeView(camera);
            session.cameraStatus = null;
        }
        if (rebuild) rebuildNativeGeometry(root, session);
        int[] padding = session.padding;
        root.setPadding(padding[0], padding[1], padding[2], padding[3]);
        root.setBackground(session.background);
        View pager = (View) field(root, "mPagerView");
        if (pager != null) {
            pager.setVisibility(session.pagerVisibility);
            pager.setImportantForAccessibility(session.pagerAccessibility);
        }
        // session.rotation has already been set to this rotation by the caller.
        reconcileHostVisibility(root, session, session.rotation);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) field(root, "mLayoutParams");
        NativeLayoutRunnable layout = new NativeLayoutRunnable(1);
        layout.container = root;
        layout.params = params;
        return session.windowCommit.submit(params, root.isAttachedToWindow(), layout)
                || rotationChanged;
    }

    /**
     * Hides the pager and its descendants from accessibility; restoreRoot and
     * restoreLandscapeNative restore both values from the session.
     */
    private static void hideStockPager(View pager) {
        if (pager == null) return;
        pager.setVisibility(View.GONE);
        pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Expanded means a panel exists and reports open; a null session counts as closed.
     */
    private static boolean widgetsExpanded(NativeViewGroup session) {
        return session != null && session.widgets != null && session.widgets.open;
    }

    /**
     * Counts the launcher pager's mChildViews; a null list counts as 0.
     */
    private static int widgetCount(View pager) {
        List<?> children = (List<?>) field(pager, "mChildViews");
        return children == null ? 0 : children.size();
    }

    /**
     * Opens the widget panel over the stock pager. It returns without effect unless the palette
     * exists, this module owns the root, the island can show, the root is shown, the keyguard is
     * unlocked and no handoff holds the root. The panel is created once per session and shown
     * again later; on failure it is closed, dropped and the island entry turned off.
     */
    private void openWidgets(ViewGroup root) {
        NativeViewGroup session = sessions.get(root);
        NavBarView dock = session == null ? null : (NavBarView) session.dock.get();
        if (widgetStyle == null || !ownsRoot(root) || dock == null) return;
        NotificationWidgetView island = dock.islandView;
        if (!dock.computeLayoutState().canShowIsland || !root.isShown()
                || root.getContext().getSystemService(KeyguardManager.class).isKeyguardLocked()) return;
        if (cornerHandoff != null && cornerHandoff.isActiveGroup(root)) return;
        try {
            View pager = (View) field(root, "mPagerView");
            int count = widgetCount(pager);
            // With no widgets left, the island entry is turned off instead of opening an empty
            // panel.
            if (count == 0) {
                island.setWidgetExpanded(false);
                return;
            }
            if (session.widgets == null) {
                NativeModuleTask close = new NativeModuleTask(2);
                close.module = this;
                close.container = root;
                // The panel's close callback is NativeModuleTask kind 2, and its first frame
                // prepares the widget material.
                Runnable prepare = () -> prepareWidgetMaterial(session, root);
                WidgetPanel panel = new WidgetPanel();
                DrawCallback drawCallback = new DrawCallback(1);
                drawCallback.owner = panel;
                panel.drawCallback = drawCallback;
                panel.pager = pager;
                panel.onClose = close;
                panel.onFirstFrame = prepare;
                panel.gestures = new PanelGestures(close);
                session.widgets = panel;
            }
            // The display id and rotation at opening are stored; configureNativeColumn and the
            // visibility hook dismiss the panel once either no longer matches.
            session.widgetDisplayId = root.getDisplay().getDisplayId();
            int widgetRotation = session.widgetRotation = rotation(root);
            int[] padding = session.padding;
            session.widgets.show(widgetRotation, session.baseParams.height, padding[1], padding[3]);
            dock.expanded = true;
            dock.refreshVisibility();
            // A configure pass follows, so the input region and the background take in the opened
            // panel.
            configureNativeColumn(root);
            info("Native widget panel opened items=" + count + " night="
                    + ((root.getResources().getConfiguration().uiMode & 0x30) == 32));
        } catch (Exception error) {
            closeWidgets(root);
            session.widgets = null;
            warning("Could not present native widgets", error);
            island.setWidgetExpanded(false);
        }
    }

    /**
     * First-frame step of the panel: refreshes the palette for the bound status, but only while
     * the panel is still open and the root still owned.
     */
    private void prepareWidgetMaterial(NativeViewGroup session, ViewGroup root) {
        if (widgetsExpanded(session) && ownsRoot(root)) {
            try {
                ((Runnable) widgetStyle.paletteRefresh.get(session.backgroundStatus.get())).run();
            } catch (ReflectiveOperationException | RuntimeException error) {
                warning("Could not prepare first visible native widget material; original panel retained", error);
            }
        }
    }

    /**
     * Does nothing unless the panel is open. It dismisses the panel, restores the palette,
     * un-expands the dock and, for an attached root with no rebuild running, runs a configure
     * pass. Palette and configure failures are logged and closing still completes.
     */
    private void closeWidgets(ViewGroup root) {
        NativeViewGroup session = sessions.get(root);
        if (!widgetsExpanded(session)) return;
        session.widgets.dismiss();
        session.widgets = null;
        NavBarView dock = (NavBarView) session.dock.get();
        try {
            ((Runnable) widgetStyle.paletteRefresh.get(session.backgroundStatus.get())).run();
        } catch (ReflectiveOperationException error) {
            warning("Could not restore native widget palette", error);
        }
        if (dock != null) {
            dock.expanded = false;
            dock.refreshVisibility();
        }
        // The configure pass is skipped while a geometry rebuild is in progress for this session.
        if (root.isAttachedToWindow() && !session.rebuilding) {
            try {
                configureNativeColumn(root);
            } catch (Exception error) {
                warning("Could not restore widget panel input bounds", error);
            }
        }
        info("Native widget panel closed; navigation restored");
    }

    /**
     * Asks SystemUI for a mini window in the stock widget slot after a dock long press. It needs
     * an owned, shown root with a display, an ordinary app scene, no mini window yet, rotation 0
     * or 2, no handoff and an active cover. The slot is computed in dock coordinates, moved to
     * screen coordinates, stored as pendingMini with task -1 and broadcast. The result tells
     * whether a request went out.
     */
    private boolean requestMiniWindow(ViewGroup root) {
        NativeViewGroup session = sessions.get(root);
        View dock = session == null ? null : (NavBarView) session.dock.get();
        try {
            Object state = session == null ? null : session.backgroundStatus.get();
            int rotation = rotation(root);
            if (ownsRoot(root) && dock != null && session.mini == null && root.isShown()
                    && root.getDisplay() != null && state != null
                    && !(Boolean) field(state, "isDesk") && !(Boolean) field(state, "isFullScreen")
                    && (rotation == 0 || rotation == 2)) {
                if ((cornerHandoff == null || !cornerHandoff.isActiveGroup(root))
                        && !coverExited(root.getContext(), root.getDisplay().getDisplayId())) {
                    int width = ((FrameLayout.LayoutParams) ((View) field(root, "mPagerView"))
                            .getLayoutParams()).width;
                    if (width > 0) {
                        int height = session.baseParams.height;
                        int top = session.padding[1];
                        int bottom = session.padding[3];
                        // The slot must keep a positive height after padding and must not exceed
                        // 664.
                        if (height > top + bottom && height <= 664) {
                            // The pager is centred in the 398-wide dock and mirrored unless the
                            // rotation is 2. Example: width 301 gives left (398 - 301) / 2 = 48,
                            // and for rotation 0 it becomes 398 - 48 - 301 = 49.
                            int left = (398 - width) / 2;
                            if (rotation != 2) {
                                left = 398 - left - width;
                            }
                            int[] local = { left, top, width + left, height - bottom };
                            int[] offset = new int[2];
                            dock.getLocationOnScreen(offset);
                            Rect slot = new Rect(local[0] + offset[0], local[1] + offset[1],
                                    local[2] + offset[0], local[3] + offset[1]);
                            int displayId = root.getDisplay().getDisplayId();
                            session.pendingMini = new MiniSlot(local, rotation, displayId, -1, 0.0F);
                            // The broadcast is limited to the SystemUI package and to receivers
                            // holding INJECT_EVENTS.
                            root.getContext().sendBroadcast(new Intent("com.belvenix.module.SYSTEM_TOOL")
                                    .setPackage("com.android.systemui")
                                    .putExtra("action", "mini_window")
                                    .putExtra("displayId", displayId)
                                    .putExtra("slot", slot),
                                    "android.permission.INJECT_EVENTS");
                            info("Mini window requested for widget slot " + slot.toShortString()
                                    + " rotation=" + rotation);
                            return true;
                        }
                    }
                    info("Mini window long-press ignored: native widget slot geometry unavailable");
                    return false;
                }
            }
            info("Mini window long-press ignored: not an ordinary unlocked cover app");
            return false;
        } catch (ReflectiveOperationException error) {
            warning("Could not request mini window", error);
            return false;
        }
    }

    /**
     * Handles SystemUI's answer about a mini window. An inactive state releases the slot only for
     * the current task. An active state consumes pendingMini, and it becomes the live slot only
     * when rotation and cover still match the request; otherwise an exit is broadcast for that
     * task. With no pending request an active state changes nothing.
     */
    private void miniState(ViewGroup root, int taskId, boolean active, float cornerRadius) {
        NativeViewGroup session = sessions.get(root);
        if (session == null) return;
        if (!active) {
            MiniSlot mini = session.mini;
            if (mini != null && mini.taskId == taskId) {
                releaseMini(root, false);
            }
            return;
        }
        MiniSlot request = session.pendingMini;
        session.pendingMini = null;
        if (request == null) return;
        NavBarView dock = (NavBarView) session.dock.get();
        int currentRotation = -1;
        try {
            currentRotation = rotation(root);
        } catch (ReflectiveOperationException ignored) {
            // An unknown rotation never matches the requested slot.
        }
        if (dock != null && ownsRoot(root) && currentRotation == request.rotation
                && !coverExited(root.getContext(), request.displayId)) {
            // The live slot keeps the requested bounds and takes the task id, with the corner
            // radius clamped at 0.
            session.mini = new MiniSlot(request.bounds, request.rotation, request.displayId, taskId,
                    Math.max(0.0F, cornerRadius));
            dock.setPanelOpen(true);
            try {
                configureNativeColumn(root);
            } catch (Exception error) {
                warning("Could not open the mini window slot", error);
            }
            info("Native mini window occupies the widget slot task=" + taskId + " radius=" + cornerRadius);
            return;
        }
        exitMini(root.getContext(), taskId);
    }

    /**
     * Clears both the pending and the live slot. With finishWindow true SystemUI is also told to
     * end the task; with false, as from miniState when the task went inactive, the full-screen
     * state is first synchronised from the window manager. The dock's panel state closes, and a
     * configure pass runs unless a rebuild is in progress.
     */
    private void releaseMini(ViewGroup root, boolean finishWindow) {
        NativeViewGroup session = sessions.get(root);
        if (session == null) return;
        session.pendingMini = null;
        MiniSlot task = session.mini;
        if (task == null) return;
        session.mini = null;
        if (finishWindow) exitMini(root.getContext(), task.taskId);
        NavBarView dock = (NavBarView) session.dock.get();
        if (dock != null) dock.setPanelOpen(false);
        try {
            if (!finishWindow) synchronizeNativeWindowScene(session.backgroundStatus.get());
            if (root.isAttachedToWindow() && !session.rebuilding) {
                configureNativeColumn(root);
            }
        } catch (Exception error) {
            warning("Could not restore controls after the mini window", error);
        }
        info("Mini window slot released; navigation restored");
    }

    /**
     * Runs the update on the main thread, directly when already there. Leaving the desk first
     * synchronises the full-screen flag from the window manager, then a scene pass runs at once
     * instead of being posted.
     */
    private void nativeSceneChanged(Object state, boolean leftDesk) {
        Runnable update = () -> {
            if (leftDesk) {
                try {
                    synchronizeNativeWindowScene(state);
                } catch (ReflectiveOperationException error) {
                    warning("Could not synchronize native app scene from WMS", error);
                }
            }
            refreshScenes.run();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.run();
            return;
        }
        main.post(update);
    }

    /**
     * Asks the window manager service for the current full-screen state by registering the
     * window's state listener, and calls onFullScreenChanged when it differs from the launcher's
     * flag; that call goes through the hooked method, so onSceneCallback runs for it as well. Only
     * the first session bound to this status is checked, only without a live or pending mini
     * window, and desk scenes are skipped.
     */
    private void synchronizeNativeWindowScene(Object state) throws
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException,
            InvocationTargetException {
        if (state == null || (Boolean) field(state, "isDesk")) return;
        for (NativeViewGroup session : sessions.values()) {
            if (session.backgroundStatus.get() != state) continue;
            if (session.mini == null && session.pendingMini == null) {
                Object window = session.window.get();
                if (window == null) return;
                Field callbackField = window.getClass().getDeclaredField("mWindowStateListener");
                callbackField.setAccessible(true);
                Method register = windowManager.getClass().getMethod(
                        "registerFlipWindowStateListener", callbackField.getType());
                register.setAccessible(true);
                // The value returned by registerFlipWindowStateListener is read as the current
                // full-screen state.
                Boolean fullScreen = (Boolean) register.invoke(windowManager, callbackField.get(window));
                boolean full = fullScreen;
                if (full != ((Boolean) field(state, "isFullScreen")).booleanValue()) {
                    state.getClass().getDeclaredMethod("onFullScreenChanged", boolean.class)
                            .invoke(state, fullScreen);
                    info("Native app scene synchronized from WMS fullScreen=" + full);
                }
            }
            return;
        }
    }

    /**
     * Tells SystemUI to end the mini window task; delivery is limited like the request broadcast.
     */
    private static void exitMini(Context context, int taskId) {
        context.sendBroadcast(new Intent("com.belvenix.module.SYSTEM_TOOL")
                        .setPackage("com.android.systemui")
                        .putExtra("action", "mini_exit")
                        .putExtra("task", taskId),
                "android.permission.INJECT_EVENTS");
    }

    /**
     * The camera ring is allowed when enabled, with a display whose cover is active, in portrait
     * or with landscape compatibility. A null display passes the orientation test but fails the
     * display check, so it is not eligible.
     */
    private static boolean cameraStatusEligible(ViewGroup root) {
        Display display = root.getDisplay();
        return currentConfig.enabled
                && (display == null || !HostFlags.isLandscape(display.getRotation())
                || currentConfig.landscapeCompat)
                && display != null && !coverExited(root.getContext(), display.getDisplayId());
    }

    /**
     * Resets the window params to the copy taken at session creation and, when the host has
     * updateWindowSize, sets width to MATCH_PARENT and lets the host size it. rebuilding stays
     * true throughout, so mount, configureNativeColumn and closeWidgets do nothing if the size
     * hooks call them during it. lastSubmitted is cleared first.
     */
    private void rebuildNativeGeometry(ViewGroup root, NativeViewGroup session)
            throws IllegalAccessException, InvocationTargetException {
        session.windowCommit.lastSubmitted = null;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) field(root, "mLayoutParams");
        session.rebuilding = true;
        try {
            params.copyFrom(DisplayUtils2.copyOf(session.baseParams));
            Method updateGeometry = null;
            try {
                updateGeometry = root.getClass().getDeclaredMethod("updateWindowSize");
            } catch (NoSuchMethodException ignored) {
                // Hosts without this method keep their initial size.
            }
            if (updateGeometry != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                updateGeometry.invoke(root);
            }
            // materialGeometry is cleared only when the reset finished without throwing, so a
            // failed rebuild is tried again on a later pass.
            session.materialGeometry = false;
        } finally {
            session.rebuilding = false;
        }
    }

    /**
     * Applies the visibility the host last requested, except that a requested VISIBLE in a
     * landscape rotation that is not allowed becomes GONE. applying is raised around
     * setVisibility, so the setVisibility hook does not record this change as a new request.
     */
    private void reconcileHostVisibility(ViewGroup root, NativeViewGroup session, int rotation) {
        if (root.getDisplay() == null) return;
        int before = root.getVisibility();
        HostVisibility visibility = session.hostVisibility;
        boolean landscapeAllowed = landscapeHostAllowed(root, rotation);
        int target;
        if (visibility.requested == View.VISIBLE && HostFlags.isLandscape(rotation) && !landscapeAllowed) {
            target = View.GONE;
        } else {
            target = visibility.requested;
        }
        if (root.getVisibility() != target) {
            visibility.applying = true;
            try {
                root.setVisibility(target);
            } finally {
                visibility.applying = false;
            }
        }
        if (before != root.getVisibility()) {
            info("v6.73 native host visibility=" + root.getVisibility() + " rotation=" + rotation);
        }
    }

    /**
     * Adds one internal-insets listener per window's ViewTreeObserver, through reflection on the
     * hidden listener type. A new observer, as after reattaching, first removes the listener from
     * the old one; the proxy is created once per session and reused. A detached root, an inactive
     * gate or a missing dock adds nothing. Failures are rethrown unchecked.
     */
    private void registerInputRegion(ViewGroup root, NativeViewGroup session) {
        try {
            if (root.isAttachedToWindow() && session.gate.active() && session.dock.get() != null) {
                ViewTreeObserver observer = root.getViewTreeObserver();
                if (session.observer.get() != observer) {
                    unregisterInputRegion(session);
                    Class<?> listenerClass = Class.forName(
                            "android.view.ViewTreeObserver$OnComputeInternalInsetsListener");
                    if (session.insetsListener == null) {
                        session.insetsListener = Proxy.newProxyInstance(
                                listenerClass.getClassLoader(), new Class<?>[] { listenerClass },
                                (proxy, method, args) -> onInsetsProxy(session, proxy, method, args));
                    }
                    observer.getClass().getMethod("addOnComputeInternalInsetsListener", listenerClass)
                            .invoke(observer, session.insetsListener);
                    session.observer = new WeakReference<>(observer);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Handles every call on the proxy. For onComputeInternalInsets the touchable region becomes
     * the union of the visible dock controls, the island parts when enabled, and the open pager; a
     * hidden or unattached dock or an inactive gate leaves the whole window touchable. hashCode,
     * equals and toString get identity behaviour, and anything else returns null.
     */
    private static Object onInsetsProxy(NativeViewGroup session, Object proxy, Method method, Object[] args)
            throws Throwable {
        if (method.getName().equals("onComputeInternalInsets")) {
            NavBarView dock = (NavBarView) session.dock.get();
            Object insets = args[0];
            boolean touchable = session.gate.active() && dock != null && dock.attached
                    && dock.getVisibility() == View.VISIBLE;
            // 3 restricts touches to the touchable region; 0 makes the whole frame touchable.
            insets.getClass().getMethod("setTouchableInsets", int.class).invoke(insets, touchable ? 3 : 0);
            if (touchable) {
                Region region = (Region) insets.getClass().getField("touchableRegion").get(insets);
                NotificationWidgetView island = dock.islandView;
                region.setEmpty();
                // A dock blocked by the host keeps region mode but adds no controls, so only an
                // open pager can take touches there.
                if (dock.getVisibility() == View.VISIBLE && dock.attached && !dock.isHostBlocked()) {
                    List<Object> targets = new ArrayList<>();
                    // The clock is always included; buttons and system buttons only when not
                    // collapsed and the main controls are visible.
                    targets.add(dock.clockView);
                    if (!dock.isCollapsed() && dock.computeLayoutState().mainControls.visible) {
                        targets.addAll(Arrays.asList(dock.buttons));
                        targets.addAll(Arrays.asList(dock.systemButtons));
                    }
                    for (Object entry : targets) {
                        View view = (View) entry;
                        // Controls with alpha at or below 0.01 count as hidden and take no
                        // touches.
                        if (view.getVisibility() == View.VISIBLE && !(view.getAlpha() <= 0.01F)) {
                            Rect rect = new Rect();
                            view.getHitRect(rect);
                            // Hit rects are in the dock's coordinates and are offset by the dock's
                            // position into the root's.
                            rect.offset(dock.getLeft(), dock.getTop());
                            region.op(rect, Region.Op.UNION);
                        }
                    }
                    if (!dock.isCollapsed() && dock.settings.eventIsland
                            && island.getVisibility() == View.VISIBLE && island.getAlpha() > 0.01F) {
                        int left = dock.getLeft();
                        int top = dock.getTop();
                        View action = island.widgetButton;
                        if (!island.suspended && !island.inactive) {
                            View[] parts = { island.cardView, island.notifyButton, action };
                            for (View part : parts) {
                                // The widget action counts only while it is enabled; card and
                                // notify button count whenever visible.
                                if (part.getVisibility() == View.VISIBLE
                                        && (part != action || action.isEnabled())) {
                                    Rect rect = new Rect();
                                    part.getHitRect(rect);
                                    rect.offset(island.getLeft() + left, island.getTop() + top);
                                    region.op(rect, Region.Op.UNION);
                                }
                            }
                        }
                    }
                }
                WidgetPanel panel = session.widgets;
                if (panel != null) {
                    View pager = panel.pager;
                    if (panel.open && pager.getVisibility() == View.VISIBLE) {
                        Rect rect = new Rect();
                        pager.getHitRect(rect);
                        if (rect.intersect(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom())) {
                            region.op(rect, Region.Op.UNION);
                            return null;
                        }
                    }
                }
            }
        } else {
            // Identity hashCode and equals let the observer find this same proxy again when it is
            // removed.
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            if (method.getName().equals("toString")) {
                return "BelveNixNativeInputRegion";
            }
        }
        return null;
    }

    /**
     * Clears the stored observer first, then removes the listener only if that observer is still
     * alive; a dead one from an old window is simply dropped. A removal failure is logged as a
     * warning.
     */
    private void unregisterInputRegion(NativeViewGroup session) {
        ViewTreeObserver observer = (ViewTreeObserver) session.observer.get();
        session.observer.clear();
        if (observer == null || !observer.isAlive() || session.insetsListener == null) return;
        try {
            Class<?> listenerClass = Class.forName(
                    "android.view.ViewTreeObserver$OnComputeInternalInsetsListener");
            observer.getClass().getMethod("removeOnComputeInternalInsetsListener", listenerClass)
                    .invoke(observer, session.insetsListener);
        } catch (ReflectiveOperationException error) {
            log(5, TAG, "Cannot remove old native input-region observer", error);
        }
    }

    /**
     * Returns a root fully to stock and forgets its dock. Blur, fade, widgets, the mini window
     * (finished), the handoff and the input region are released, the dock detached and removed,
     * and the ring removed. Pager, padding and background come back from the values saved in
     * session(), the geometry is rebuilt, visibility reconciled and the window updated if
     * attached. The session stays in the map.
     */
    private void restoreRoot(ViewGroup root, NativeViewGroup session) throws ReflectiveOperationException {
        if (session.blurFill != null) session.blurFill.release();
        UiPad backdrop = session.backdrop;
        backdrop.visible = false;
        backdrop.completeTransition();
        closeWidgets(root);
        releaseMini(root, true);
        if (cornerHandoff != null) cornerHandoff.releaseGroup(root);
        unregisterInputRegion(session);
        NavBarView dock = (NavBarView) session.dock.get();
        if (dock != null) {
            dock.overlay = null;
            dock.setRetracting(false);
        }
        if (dock != null) {
            // attached is cleared before removal, so ownsRoot and the insets proxy stop treating
            // this dock as live.
            dock.attached = false;
            if (dock.getParent() == root) root.removeView(dock);
        }
        session.dock.clear();
        CameraIndicatorView camera = session.cameraStatus;
        if (camera != null) {
            root.removeView(camera);
            session.cameraStatus = null;
        }
        View pager = (View) field(root, "mPagerView");
        if (pager != null) {
            pager.setVisibility(session.pagerVisibility);
            pager.setImportantForAccessibility(session.pagerAccessibility);
        }
        int[] padding = session.padding;
        root.setPadding(padding[0], padding[1], padding[2], padding[3]);
        root.setBackground(session.background);
        rebuildNativeGeometry(root, session);
        reconcileHostVisibility(root, session, rotation(root));
        root.requestLayout();
        // updateViewLayout is only called while the root is attached to its window.
        if (root.isAttachedToWindow()) {
            root.getContext().getSystemService(WindowManager.class)
                    .updateViewLayout(root, (WindowManager.LayoutParams) field(root, "mLayoutParams"));
        }
    }

    /**
     * With the ring authorized it creates the camera view once, adds it to the root when it has no
     * parent, applies settings for the rotation and ties it to the dock as overlay in the dock's
     * checked colour. Without authorization any existing ring is removed and the overlay cleared.
     */
    private void configureCameraStatus(ViewGroup root, NativeViewGroup session,
            int rotation, boolean ringAuthorized) {
        NavBarView dock = (NavBarView) session.dock.get();
        CameraIndicatorView camera = session.cameraStatus;
        if (ringAuthorized) {
            if (camera == null) {
                CameraIndicatorView created = session.cameraStatus = new CameraIndicatorView(root.getContext());
                // The ring's rotation changes lead to one coalesced scene pass.
                created.rotationListener = () -> {
                    main.removeCallbacks(refreshScenes);
                    main.post(refreshScenes);
                };
            }
            if (session.cameraStatus.getParent() == null) {
                root.addView(session.cameraStatus,
                        new FrameLayout.LayoutParams(398, 1392, HostFlags.gravity(rotation)));
            }
            session.cameraStatus.applySettings(rotation, currentConfig);
            CameraIndicatorView status = session.cameraStatus;
            dock.overlay = status;
            if (status != null) {
                status.setIndicatorColor(dock.colorState.colorChecked);
            }
        } else if (camera != null) {
            dock.overlay = null;
            root.removeView(camera);
            session.cameraStatus = null;
        }
    }

    /**
     * Marks the dock unattached, then restores the stock root; a failure during cleanup is
     * attached to the original failure as suppressed so the caller still throws the original.
     */
    private void rollbackDock(ViewGroup root, NativeViewGroup session,
            NavBarView dock, Throwable failure) {
        dock.attached = false;
        try {
            restoreRoot(root, session);
            if (root.isAttachedToWindow()) reportFlipHome(root);
        } catch (Exception | LinkageError cleanup) {
            failure.addSuppressed(cleanup);
        }
    }

    /** Prefers the display rotation and falls back to the host's cached rotation. */
    private static int rotation(View view) throws ReflectiveOperationException {
        // Example: a display reporting 3 wins; without a display the cached mRotation is used. The
        // field is read in both cases, so a host without mRotation makes this throw even when a
        // display exists.
        Display display = view.getDisplay();
        int exact = display == null ? -1 : display.getRotation();
        int cached = (Integer) field(view, "mRotation");
        return exact >= 0 && exact <= 3 ? exact : cached;
    }

    /**
     * Returns the session for a root, creating it on first sight. Creation captures the stock
     * state that restoreRoot puts back: padding, background, pager visibility and accessibility,
     * and a copy of the window params. It also loads the device corner radii, builds the backdrop
     * drawable with its outline painter, and adds an attach-state listener for detach handling.
     */
    private NativeViewGroup session(ViewGroup root) {
        NativeViewGroup existing = sessions.get(root);
        if (existing != null) {
            return existing;
        }
        NativeViewGroup session = new NativeViewGroup();
        HostVisibility visibility = new HostVisibility();
        // 0 is View.VISIBLE, the request assumed until the host calls setVisibility.
        visibility.requested = 0;
        session.hostVisibility = visibility;
        HostGate gate = new HostGate();
        gate.enabled = true;
        session.gate = gate;
        session.windowCommit = new HookState2(26, false);
        WindowManager.LayoutParams baseParams = session.baseParams = new WindowManager.LayoutParams();
        // Rotation -1 never equals 0..3, so the first configure pass is treated as a rotation
        // change.
        session.rotation = -1;
        session.backgroundStatus = new WeakReference<>(null);
        session.window = new WeakReference<>(null);
        session.dock = new WeakReference<>(null);
        session.observer = new WeakReference<>(null);
        Runnable repaint = refreshScenes;
        UiPad backdrop = new UiPad();
        backdrop.alpha = 255;
        backdrop.isTve = true;
        OutlinePainter outline = new OutlinePainter();
        outline.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.measure = new PathMeasure();
        outline.bounds = new Rect();
        outline.clip = new Rect();
        outline.point = new float[2];
        outline.lengths = new float[0];
        outline.starts = new float[0];
        outline.ends = new float[0];
        outline.widths = new float[0];
        outline.colors = new int[0];
        outline.dirty = true;
        outline.glow = new GlowTrail();
        backdrop.outline = outline;
        backdrop.path = new Path();
        backdrop.crop = new Rect();
        backdrop.onChanged = repaint;
        session.backdrop = backdrop;
        // Each fade step pushes the backdrop progress to the blur controller through
        // syncBlurProgress.
        backdrop.onProgress = () -> syncBlurProgress(session);
        session.corners = DeviceCornerRadius.loadCornerRadius(root.getContext());
        info("Cover geometry source=" + session.corners.label
                + " installRotation=" + session.corners.rotation
                + " logicalTop=" + session.corners.getInverseRadiusForRotation(false)
                + " logicalBottom=" + session.corners.getRadiusForRotation(false));
        // The gate ends up with the config's enabled value, replacing the true set above.
        gate.enabled = currentConfig.enabled;
        session.padding = new int[] {
                root.getPaddingLeft(), root.getPaddingTop(),
                root.getPaddingRight(), root.getPaddingBottom()
        };
        session.background = root.getBackground();
        View pager = (View) field(root, "mPagerView");
        session.pagerVisibility = pager == null ? View.VISIBLE : pager.getVisibility();
        // Without a pager the saved values are VISIBLE and 0, which is
        // IMPORTANT_FOR_ACCESSIBILITY_AUTO.
        session.pagerAccessibility = pager != null ? pager.getImportantForAccessibility() : 0;
        baseParams.copyFrom(DisplayUtils2.copyOf((WindowManager.LayoutParams) field(root, "mLayoutParams")));
        sessions.put(root, session);
        // AttachStateListener2 kind 1 links the session and the module for detach handling in
        // onRootDetached.
        AttachStateListener2 attachListener = new AttachStateListener2(1);
        attachListener.secondary = this;
        attachListener.primary = session;
        root.addOnAttachStateChangeListener(attachListener);
        return session;
    }

    /**
     * Pushes the backdrop's fade progress to the blur controller. Only a changed value is applied;
     * if that flips whether the blur is effective, onChanged runs, which posts a scene pass.
     */
    private static void syncBlurProgress(NativeViewGroup session) {
        BlurFillController blur = session.blurFill;
        if (blur != null) {
            float progress = session.backdrop.progress;
            if (blur.progress != progress) {
                boolean effective = blur.effective();
                blur.progress = progress;
                blur.apply(null);
                if (effective != blur.effective()) {
                    blur.onChanged.run();
                }
            }
        }
    }

    /**
     * Registers, on the first mount of this module, a dump receiver and a mini window state
     * receiver, both limited to senders holding INJECT_EVENTS, an unexported cover lifecycle
     * receiver and a display listener; all run on the main looper.
     */
    private void registerDiagnostics(Context context) {
        if (diagnosticsRegistered) return;
        context.registerReceiver(new DiagnosticsReceiver(this, 0),
                new IntentFilter("com.belvenix.module.DUMP_NATIVE_CONTROLS"),
                "android.permission.INJECT_EVENTS", new Handler(Looper.getMainLooper()),
                Context.RECEIVER_EXPORTED);
        diagnosticsRegistered = true;
        context.registerReceiver(new DiagnosticsReceiver(this, 1),
                new IntentFilter("com.belvenix.module.MINI_WINDOW_STATE"),
                "android.permission.INJECT_EVENTS", main, Context.RECEIVER_EXPORTED);
        context.registerReceiver(new DiagnosticsReceiver(this, 2),
                coverLifecycleFilter(), null, main, Context.RECEIVER_NOT_EXPORTED);
        DisplayManager displays = context.getSystemService(DisplayManager.class);
        DisplayChangeListener listener = new DisplayChangeListener(2);
        listener.target = this;
        displays.registerDisplayListener(listener, main);
    }

    /**
     * Screen off and user switch release blur, finish fades, close widgets and finish mini windows
     * on every root, and a user switch also locks each session until USER_PRESENT unlocks all of
     * them. Screen on only leads to the scene pass; any other action is ignored.
     */
    private void coverLifecycleChanged(String action) {
        boolean sleeping = Intent.ACTION_SCREEN_OFF.equals(action)
                || Intent.ACTION_USER_SWITCHED.equals(action);
        if (!sleeping && !Intent.ACTION_SCREEN_ON.equals(action)
                && !Intent.ACTION_USER_PRESENT.equals(action)) return;
        if (sleeping) {
            for (ViewGroup root : new ArrayList<>(sessions.keySet())) {
                if (sessions.get(root).blurFill != null) sessions.get(root).blurFill.release();
                if (Intent.ACTION_USER_SWITCHED.equals(action)) {
                    sessions.get(root).userLocked = true;
                }
                sessions.get(root).backdrop.completeTransition();
                closeWidgets(root);
                releaseMini(root, true);
            }
        }
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            for (NativeViewGroup session : sessions.values()) {
                session.userLocked = false;
            }
        }
        refreshScenes.run();
    }

    /**
     * The cover counts as in use only when the device is interactive, the keyguard unlocked, and
     * the display exists, is not off and has a cover-sized real size; every other case returns
     * true. A locked keyguard alone therefore makes every caller treat the cover as exited.
     */
    private static boolean coverExited(Context context, int displayId) {
        if (context.getSystemService(PowerManager.class).isInteractive()
                && !context.getSystemService(KeyguardManager.class).isKeyguardLocked()) {
            Display display = context.getSystemService(DisplayManager.class).getDisplay(displayId);
            if (display != null && display.getState() != Display.STATE_OFF) {
                DisplayMetrics metrics = new DisplayMetrics();
                display.getRealMetrics(metrics);
                return !DisplayUtils2.isCoverSize(metrics.widthPixels, metrics.heightPixels);
            }
        }
        return true;
    }

    private static boolean widgetDisplayExited(ViewGroup root, NativeViewGroup session) {
        return coverExited(root.getContext(), session.widgetDisplayId);
    }

    /**
     * Screen on, screen off, user present and user switched; the same four actions drive
     * coverLifecycleChanged.
     */
    public static IntentFilter coverLifecycleFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_USER_SWITCHED);
        return filter;
    }

    /**
     * True only with a session whose gate is active and a dock that is attached and still a direct
     * child of this root; the hooks fall back to stock behaviour otherwise.
     */
    private boolean ownsRoot(ViewGroup root) {
        NativeViewGroup session = sessions.get(root);
        NavBarView dock = session == null ? null : (NavBarView) session.dock.get();
        return session != null && session.gate.active() && dock != null
                && dock.attached && dock.getParent() == root;
    }

    /**
     * Clears the queue flag first, so a colour change during this pass queues another; then tones
     * each configured, active, attached and visible dock.
     */
    private void updateDockTones() {
        toneRefreshQueued = false;
        for (Map.Entry<ViewGroup, NativeViewGroup> entry : new ArrayList<>(sessions.entrySet())) {
            NativeViewGroup session = entry.getValue();
            NavBarView dock = (NavBarView) session.dock.get();
            if (session.configured && session.gate.active() && dock != null && dock.attached
                    && dock.getVisibility() == View.VISIBLE) {
                try {
                    applyDockTone(session, dock);
                } catch (ReflectiveOperationException error) {
                    warning("Cannot follow native side color", error);
                }
            }
        }
    }

    private void updateScenes() {
        // A failure on one root is logged and the others are still configured.
        for (ViewGroup root : new ArrayList<>(sessions.keySet())) {
            try {
                configureNativeColumn(root);
            } catch (Exception error) {
                warning("Cannot follow native cover scene", error);
            }
        }
    }

    /**
     * Decides the dock's tone. Without a native background state the dock counts as dark;
     * otherwise a mamlTextColor of 0 means dark. An ordinary app replaces this with isColorDark of
     * the launcher's app colour, and a non-native surface is always passed as dark. On desk
     * material the wallpaper colour for the session rotation is passed as the base colour.
     */
    private void applyDockTone(NativeViewGroup session, NavBarView dock)
            throws IllegalAccessException, InvocationTargetException {
        Object state = session.backgroundStatus.get();
        Integer desktopBaseColor = null;
        Object nativeBackground = state == null ? null : field(state, "mBackgroundState");
        boolean dark = nativeBackground == null
                || ((Integer) field(nativeBackground, "mamlTextColor")).intValue() == 0;
        if (session.ordinaryApp && state != null && nativeAppColor != null) {
            // isColorDark is static, so it is invoked with a null receiver.
            dark = (Boolean) nativeColorDark.invoke(null, nativeAppColor.getInt(state));
        }
        if (session.deskMaterial && desktopColor != null && state != null) {
            try {
                Object wallpaper = desktopWallpaper.get(state);
                if (wallpaper != null) {
                    desktopBaseColor = (Integer) desktopColor.invoke(wallpaper, session.rotation);
                }
            } catch (ReflectiveOperationException error) {
                // A failed read clears desktopColor, so later passes stop trying and pass no base
                // colour.
                desktopColor = null;
                warning("Cannot read native desktop palette; neutral desktop glass retained", error);
            }
        }
        boolean nativeSurface = session.nativeSurface;
        dock.applyHostState(nativeSurface, !nativeSurface || dark, nativeSurface, session.desk,
                !session.ordinaryApp, session.deskMaterial, desktopBaseColor);
    }

    /**
     * Reports the launcher state. Under the FeatureFlags class lock the controls entry becomes 3
     * while some root is owned and 2 while none is, but only once it has already reached 2 or
     * more.
     */
    private void reportFlipHome(ViewGroup root) {
        boolean mounted = false;
        for (ViewGroup candidate : new ArrayList<>(sessions.keySet())) {
            if (ownsRoot(candidate)) {
                mounted = true;
                break;
            }
        }
        synchronized (FeatureFlags.class) {
            Integer current = (Integer) FeatureFlags.states.get("controls");
            if (current != null && current >= 2) {
                FeatureFlags.states.put("controls", mounted ? 3 : 2);
            }
        }
        ReportSender.sendReport(root.getContext(), "fliphome", currentConfig);
    }

    private static void reportSystemUiFallback() {
        Context context = systemUiApp;
        // The fallback report is used only while the status bar service has not set
        // TextViewTracker.application.
        if (context != null && TextViewTracker.application == null) {
            ReportSender.sendReport(context, "systemui", currentConfig);
        }
    }

    /**
     * Runs one SystemUI start step through its supplier with the application set. A true result
     * marks the feature pending; false or a thrown failure registers it instead, and a failure is
     * also logged.
     */
    private static void startSystemUi(String name, ModuleFlagSupplier supplier, Application app) {
        supplier.sys = app;
        try {
            if (supplier.getAsBoolean()) {
                FeatureFlags.markPending(name);
                return;
            }
            FeatureFlags.register(name);
        } catch (RuntimeException | LinkageError error) {
            FeatureFlags.register(name);
            warning("SystemUI startup failed: " + name, error);
        }
    }

    /**
     * Lets attach finish first, then, for SystemUI only, posts the service start to the main
     * looper, so it runs in a later message after the application is attached.
     */
    private static Object onApplicationAttached(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        Application app = (Application) chain.getThisObject();
        if (!"com.android.systemui".equals(app.getPackageName())) {
            return result;
        }
        new Handler(Looper.getMainLooper()).post(() -> startSystemUiServices(app));
        return result;
    }

    /**
     * The steps run in a fixed order; a failure in one step is logged and the next still runs.
     */
    private static void startSystemUiServices(Application app) {
        startSystemUi("blur_source", new ModuleFlagSupplier(0), app);
        try {
            SystemStatusSource.startSource(app);
        } catch (RuntimeException | LinkageError error) {
            FeatureFlags.register("status_source");
            warning("SystemUI status source startup failed", error);
        }
        startSystemUi("tools", new ModuleFlagSupplier(1), app);
        startSystemUi("status_bar", new ModuleFlagSupplier(2), app);
        startSystemUi("event_bridge", new ModuleFlagSupplier(3), app);
        startSystemUi("camera_status", new ModuleFlagSupplier(4), app);
        // systemUiApp is set only after every step has run, so the fallback report right after
        // sees the final TextViewTracker state.
        systemUiApp = app;
        reportSystemUiFallback();
    }

    /**
     * Once per controller, registers the blur-fill request receiver (senders need INJECT_EVENTS),
     * a lifecycle receiver and a cross-window blur listener, then tells the launcher the pipeline
     * is available. It returns true even without a controller or when already registered.
     */
    private static boolean startBlurSource(Application app) {
        BlurFillController2 blur = BlurFillController2.instance;
        if (blur != null) {
            Handler handler = blur.handler;
            if (!blur.registered) {
                blur.application = app;
                app.registerReceiver(new BlurFillControlReceiver(blur, 0),
                        new IntentFilter("com.belvenix.module.BLUR_FILL_REQUEST"),
                        "android.permission.INJECT_EVENTS", handler, Context.RECEIVER_EXPORTED);
                IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
                filter.addAction(Intent.ACTION_SCREEN_ON);
                filter.addAction(Intent.ACTION_USER_PRESENT);
                filter.addAction(Intent.ACTION_USER_SWITCHED);
                app.registerReceiver(new BlurFillControlReceiver(blur, 1), filter, null, handler,
                        Context.RECEIVER_NOT_EXPORTED);
                WindowManager windows = app.getSystemService(WindowManager.class);
                Executor executor = app.getMainExecutor();
                CrossWindowBlurListener listener = new CrossWindowBlurListener(1);
                listener.owner = blur;
                windows.addCrossWindowBlurEnabledListener(executor, listener);
                blur.registered = true;
                app.sendBroadcast(new Intent("com.belvenix.module.BLUR_FILL_STATE")
                        .setPackage("com.miui.fliphome")
                        .putExtra("available", true)
                        .putExtra("pipeline", 10), "android.permission.INJECT_EVENTS");
            }
        }
        return true;
    }

    /**
     * The shared ChangedFlags.registered guard makes the tools receiver register once per process.
     */
    private static boolean startSystemTools(Application app) {
        if (ChangedFlags.registered) {
            return true;
        }
        app.registerReceiver(new MultiReceiver(4, app), new IntentFilter("com.belvenix.module.SYSTEM_TOOL"),
                "android.permission.INJECT_EVENTS", new Handler(Looper.getMainLooper()),
                Context.RECEIVER_EXPORTED);
        ChangedFlags.registered = true;
        info("v6.50 native tools registered: screenshot, volume, torch, power menu, previous app and navigation");
        return true;
    }

    /**
     * If the display listener fails, the receiver is unregistered before rethrowing, so no half
     * registration remains.
     */
    private static boolean startStatusBar(Application app) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        StateReceiver receiver = new StateReceiver(2);
        app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        try {
            app.getSystemService(DisplayManager.class).registerDisplayListener(new DisplayChangeListener2(),
                    TextViewTracker.mainHandler);
        } catch (RuntimeException | LinkageError error) {
            app.unregisterReceiver(receiver);
            throw error;
        }
        // TextViewTracker.application is set only after both registrations succeed; reportSystemUiFallback
        // relies on it.
        TextViewTracker.application = app;
        TextViewTracker.refresh();
        return true;
    }

    /**
     * Returns false without the hook or when the request receiver cannot be registered through
     * registerReceiverAsUser; true when already registered or after full setup. A failing
     * lifecycle step undoes the earlier registrations and rethrows. After setup a refresh is
     * scheduled and the current user is asked to resync.
     */
    private static boolean startEventBridge(Application app) {
        EventIslandHook events = EventIslandHook.instance;
        if (events == null) {
            return false;
        }
        Handler handler = events.handler;
        if (events.registered) {
            return true;
        }
        // Arguments in registerReceiverAsUser order: receiver, user, filter, permission, handler,
        // flags.
        Object[] args = new Object[6];
        HostEventReceiver requests = new HostEventReceiver(events, 0);
        args[0] = requests;
        try {
            Method register = events.registerReceiverAsUserMethod;
            args[1] = events.allUsers;
            args[2] = new IntentFilter("com.belvenix.module.EVENT_REQUEST");
            args[3] = "android.permission.INJECT_EVENTS";
            args[4] = handler;
            args[5] = Context.RECEIVER_EXPORTED;
            register.invoke(app, args);
        } catch (ReflectiveOperationException error) {
            Log2.warn("Cannot register the authenticated event host channel", error);
            return false;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_USER_SWITCHED);
        HostEventReceiver lifecycle = new HostEventReceiver(events, 1);
        boolean registered = false;
        try {
            app.registerReceiver(lifecycle, filter, Context.RECEIVER_NOT_EXPORTED);
            registered = true;
            DisplayManager displays = app.getSystemService(DisplayManager.class);
            DisplayChangeListener listener = new DisplayChangeListener(1);
            listener.target = events;
            displays.registerDisplayListener(listener, handler);
        } catch (RuntimeException | LinkageError error) {
            if (registered) {
                app.unregisterReceiver(lifecycle);
            }
            app.unregisterReceiver(requests);
            throw error;
        }
        events.application = app;
        events.registered = true;
        events.scheduleRefresh();
        try {
            events.sendToUser(new Intent("com.belvenix.module.EVENT_STATE").putExtra("resync", true),
                    (Integer) events.getCurrentUserMethod.invoke(null));
        } catch (ReflectiveOperationException | SecurityException error) {
            Log2.warn("Cannot request event host resync", error);
        }
        return true;
    }

    private static boolean startCameraStatus(Application app) {
        // StatusBarIconHook.application serves as the guard, so only the first call registers the
        // request and user-switch receivers.
        if (StatusBarIconHook.application == null) {
            StatusBarIconHook.application = app;
            StateReceiver requests = new StateReceiver(0);
            IntentFilter filter = new IntentFilter("com.belvenix.module.CAMERA_STATUS_REQUEST");
            Handler handler = StatusBarIconHook.mainHandler;
            app.registerReceiver(requests, filter, "android.permission.INJECT_EVENTS", handler,
                    Context.RECEIVER_EXPORTED);
            app.registerReceiver(new StateReceiver(1), new IntentFilter(Intent.ACTION_USER_SWITCHED), null,
                    handler, Context.RECEIVER_NOT_EXPORTED);
            StatusBarIconHook.scheduleRefresh();
            Log2.info("v6.72 camera status source ready; source Icon snapshots follow native binding completion");
        }
        return true;
    }

    /**
     * After the launcher refills its pager: for an owned root, the island's widget entry is
     * updated, then the panel is closed when no widgets remain, synced when open, or otherwise the
     * stock pager is hidden again.
     */
    private Object onWidgetsRefreshed(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        View pager = (View) field(chain.getThisObject(), "mPagerView");
        if (pager != null) {
            ViewParent parent = pager.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup root = (ViewGroup) parent;
                if (ownsRoot(root)) {
                    NativeViewGroup session = sessions.get(root);
                    NavBarView dock = (NavBarView) session.dock.get();
                    boolean available = widgetStyle != null && widgetCount(pager) > 0;
                    if (dock != null) {
                        dock.islandView.setWidgetExpanded(available);
                    }
                    if (widgetsExpanded(session)) {
                        if (!available) {
                            closeWidgets(root);
                            return result;
                        }
                        session.widgets.sync();
                        return result;
                    }
                    hideStockPager(pager);
                }
            }
        }
        return result;
    }

    /**
     * For an owned root the original updateWidgetVisible does not run: the open panel is synced,
     * or closed if its display left the cover, and otherwise the stock pager is hidden again.
     * Roots this module does not own use the original.
     */
    private Object onWidgetVisibilityUpdated(XposedInterface.Chain chain) throws Throwable {
        ViewGroup root = (ViewGroup) field(chain.getThisObject(), "mWatchOverlayGroupView");
        if (!ownsRoot(root)) {
            return chain.proceed();
        }
        NativeViewGroup session = sessions.get(root);
        if (widgetsExpanded(session)) {
            if (widgetDisplayExited(root, session)) {
                closeWidgets(root);
            } else {
                session.widgets.sync();
            }
            return null;
        }
        hideStockPager((View) field(root, "mPagerView"));
        return null;
    }

    /**
     * Owned roots with the panel open send touches to the panel's gestures. ACTION_OUTSIDE is
     * consumed at once. A consumed event may request one cancel: the same event goes to the
     * framework dispatch as ACTION_CANCEL and its action is then restored. Other events on owned
     * roots go to ViewGroup.dispatchTouchEvent through invokeSpecial, skipping the host's
     * override; unowned roots proceed normally.
     */
    private Object dispatchTouch(XposedInterface.Invoker invoker, XposedInterface.Chain chain) throws Throwable {
        ViewGroup root = (ViewGroup) chain.getThisObject();
        if (!ownsRoot(root)) {
            return chain.proceed();
        }
        NativeViewGroup session = sessions.get(root);
        if (widgetsExpanded(session)) {
            MotionEvent event = (MotionEvent) chain.getArg(0);
            if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                return Boolean.TRUE;
            }
            WidgetPanel panel = session.widgets;
            boolean consumed = panel.gestures.handle(panel.pager, event, currentConfig.animations,
                    currentConfig.animationMs);
            if (panel.open) {
                panel.settle();
            }
            if (consumed) {
                PanelGestures gestures = session.widgets.gestures;
                boolean cancel = gestures.cancelDispatch;
                gestures.cancelDispatch = false;
                if (cancel) {
                    int action = event.getAction();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    try {
                        invoker.invokeSpecial(root, new Object[] { event });
                    } finally {
                        event.setAction(action);
                    }
                }
                return Boolean.TRUE;
            }
        }
        return invoker.invokeSpecial(chain.getThisObject(), new Object[] { chain.getArg(0) });
    }

    /**
     * The original runs first; the tone pass is posted at most once until updateDockTones clears
     * the flag.
     */
    private Object onAppColorChanged(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        if (!toneRefreshQueued) {
            toneRefreshQueued = true;
            main.post(refreshTones);
        }
        return result;
    }

    private Object onSceneCallback(String callback, XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        // leftDesk is true only for onDeskChanged(false); full-screen changes never count as
        // leaving the desk.
        nativeSceneChanged(chain.getThisObject(), "onDeskChanged".equals(callback) && !(Boolean) chain.getArg(0));
        return result;
    }

    /**
     * With the no-blur helper present, an enabled non-system background outside the desk runs the
     * original with WIDGET_NO_BLUR set, so isSupportBlur reads false inside it, and then clears
     * each widget view's blur mode. Every path ends by posting a coalesced scene pass.
     */
    private Object onBackgroundUpdated(XposedInterface.Chain chain) throws Throwable {
        Object result;
        if (widgetViewBlurMode != null) {
            boolean enabled = currentConfig.enabled;
            CoverBackground background = currentConfig.background;
            boolean desk = Boolean.TRUE.equals(field(chain.getThisObject(), "isDesk"));
            if (enabled && background != CoverBackground.SYSTEM && !desk) {
                WIDGET_NO_BLUR.set(Boolean.TRUE);
                try {
                    result = chain.proceed();
                } catch (Throwable error) {
                    // The flag is cleared on the throwing path too, so a failed update does not
                    // leave later calls on this thread without blur.
                    WIDGET_NO_BLUR.set(Boolean.FALSE);
                    throw error;
                }
                WIDGET_NO_BLUR.set(Boolean.FALSE);
                List<?> views = (List<?>) chain.getArg(1);
                if (views != null) {
                    for (Object view : views) {
                        try {
                            widgetViewBlurMode.invoke(null, view, 0);
                        } catch (ReflectiveOperationException error) {
                            warning("Could not clear widget card blur mode", error);
                            // The first failure stops the loop, so one warning is logged per
                            // update.
                            break;
                        }
                    }
                }
            } else {
                result = chain.proceed();
            }
        } else {
            result = chain.proceed();
        }
        main.removeCallbacks(refreshScenes);
        main.post(refreshScenes);
        return result;
    }

    /**
     * After the window constructor, binds the root's session to the new window and its
     * mBackgroundStatus, then mounts and configures; a failure is logged and the stock window and
     * the result are kept.
     */
    private Object onWindowCreated(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        try {
            Object window = chain.getThisObject();
            ViewGroup root = (ViewGroup) field(window, "mWatchOverlayGroupView");
            NativeViewGroup session = session(root);
            session.backgroundStatus = new WeakReference<>(field(window, "mBackgroundStatus"));
            session.window = new WeakReference<>(window);
            mount(root);
            configureNativeColumn(root);
            return result;
        } catch (Exception error) {
            warning("Cannot bind native cover scene; stock window kept", error);
            return result;
        }
    }

    /**
     * Runs after any hooked size method. After updateWindowSize the commit state's lastSubmitted
     * is cleared, then the root is mounted and configured again; any failure is logged at error
     * level and the original result returned.
     */
    private Object onHostSizeChanged(Method method, XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        try {
            ViewGroup root = (ViewGroup) chain.getThisObject();
            NativeViewGroup session = sessions.get(root);
            if (session != null && "updateWindowSize".equals(method.getName())) {
                session.windowCommit.lastSubmitted = null;
            }
            mount(root);
            configureNativeColumn(root);
            return result;
        } catch (Throwable error) {
            log(6, TAG, "Native container injection failed", error);
            return result;
        }
    }

    /**
     * Reports hidden only when the original does and the landscape host is not allowed, so an
     * allowed landscape root is never reported hidden.
     */
    private Object onIsHide(XposedInterface.Chain chain) throws Throwable {
        boolean hidden = (Boolean) chain.proceed();
        ViewGroup root = (ViewGroup) chain.getThisObject();
        boolean landscapeAllowed = landscapeHostAllowed(root, rotation(root));
        return hidden && !landscapeAllowed;
    }

    /**
     * Records the host's requested visibility unless a rotation or the module's own reconcile is
     * running, then runs the original. A root that ends up not visible releases its blur, and a
     * changed visibility with the blur-fill background posts a scene pass.
     */
    private Object onSetVisibility(XposedInterface.Chain chain) throws Throwable {
        ViewGroup root = (ViewGroup) chain.getThisObject();
        NativeViewGroup session = sessions.get(root);
        if (session != null) {
            HostVisibility visibility = session.hostVisibility;
            int requested = (Integer) chain.getArg(0);
            if (!visibility.rotating && !visibility.applying) {
                visibility.requested = requested;
            }
        }
        int before = root.getVisibility();
        Object result = chain.proceed();
        if (session != null && session.blurFill != null && root.getVisibility() != View.VISIBLE) {
            session.blurFill.release();
        }
        if (before != root.getVisibility() && currentConfig.background == CoverBackground.BLUR_FILL) {
            main.removeCallbacks(refreshScenes);
            main.post(refreshScenes);
        }
        return result;
    }

    /**
     * A rotation change resets the requested visibility to VISIBLE and raises rotating around the
     * original, so visibility the host sets during the rotation is not stored as a request. The
     * flag drops in finally, then a configure pass runs; its failure is logged and the result
     * kept.
     */
    private Object onOrientationChanged(XposedInterface.Chain chain) throws Throwable {
        ViewGroup root = (ViewGroup) chain.getThisObject();
        NativeViewGroup session = session(root);
        HostVisibility visibility = session.hostVisibility;
        int cached = (Integer) field(root, "mRotation");
        int requested = (Integer) chain.getArg(0);
        boolean rotating = cached != requested;
        visibility.rotating = rotating;
        if (rotating) {
            visibility.requested = View.VISIBLE;
        }
        Object result;
        try {
            result = chain.proceed();
        } finally {
            visibility.rotating = false;
        }
        try {
            configureNativeColumn(root);
            return result;
        } catch (Throwable error) {
            log(6, TAG, "Native rotation update failed", error);
            return result;
        }
    }

    /**
     * Raises powerMode on the gate and restores the stock root before the original runs; a restore
     * failure is logged and the original still runs.
     */
    private Object onEnterPowerMode(XposedInterface.Chain chain) throws Throwable {
        ViewGroup root = (ViewGroup) field(chain.getThisObject(), "mWatchOverlayGroupView");
        NativeViewGroup session = session(root);
        session.gate.powerMode = true;
        try {
            restoreRoot(root, session);
        } catch (Exception error) {
            log(6, TAG, "Cannot restore stock window before power mode", error);
        }
        return chain.proceed();
    }

    /**
     * Clears powerMode after the original, then mounts and configures again; a failure is logged
     * and the result kept.
     */
    private Object onExitPowerMode(XposedInterface.Chain chain) throws Throwable {
        Object result = chain.proceed();
        ViewGroup root = (ViewGroup) field(chain.getThisObject(), "mWatchOverlayGroupView");
        session(root).gate.powerMode = false;
        try {
            mount(root);
            configureNativeColumn(root);
            return result;
        } catch (Exception error) {
            log(6, TAG, "Cannot reattach native controls after power mode", error);
            return result;
        }
    }

    /**
     * Reads a field declared on the target's exact runtime class, not an inherited one, and makes
     * it accessible. Any failure, checked or not, is rethrown unchecked; a field holding null
     * returns null.
     */
    private static Object field(Object target, String name) {
        try {
            Field declaredField = target.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField.get(target);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Access for the module's receivers and listeners (DiagnosticsReceiver, DisplayChangeListener,
    // AttachStateListener2), which work on the module's private state.

    public static Map<ViewGroup, NativeViewGroup> getSessions(NativeModule module) {
        // Returns the live map, not a copy.
        return module.sessions;
    }

    public static List<WeakReference<NavBarView>> getDocks(NativeModule module) {
        return module.docks;
    }

    public static GestureModeHooker getGestureHooker(NativeModule module) {
        return module.cornerHandoff;
    }

    /** A declared field of the target's own class, read by reflection. */
    public static Object readField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        // Declares checked exceptions, while field() rethrows failures unchecked and unwrapped.
        return field(target, name);
    }

    public static boolean hasWidgetsExpanded(NativeViewGroup session) {
        return widgetsExpanded(session);
    }

    public static int countWidgets(View pager) {
        return widgetCount(pager);
    }

    public static boolean canShowCameraStatus(ViewGroup root) {
        return cameraStatusEligible(root);
    }

    public static void applyMiniState(NativeModule module, ViewGroup root, int taskId, boolean active,
            float cornerRadius) {
        module.miniState(root, taskId, active, cornerRadius);
    }

    /**
     * A session root left its window (AttachStateListener2 kind 1): the blur fill and the fade are
     * released, a corner handoff held for it ends and the input-region observer of the old window is
     * dropped. Reattaching mounts and configures the root again (DispatchRunnable kind 10).
     */
    public static void onRootDetached(NativeModule module, NativeViewGroup session, ViewGroup root) {
        // Blur and fade are released before the handoff and the observer, matching the order in
        // restoreRoot.
        if (session.blurFill != null) session.blurFill.release();
        session.backdrop.completeTransition();
        if (module.cornerHandoff != null) module.cornerHandoff.releaseGroup(root);
        module.unregisterInputRegion(session);
    }

    public static void notifyCoverLifecycle(NativeModule module, String action) {
        module.coverLifecycleChanged(action);
    }

    // The bodies of the module's hook lambdas and posted work, as the merged hookers, runnables
    // and listeners call them (HookDispatcher, HookDispatcher3, StatusBarViewHooker,
    // DisplayChangeListener, DispatchRunnable, DispatchTask, NativeModuleTask,
    // NativeModuleErrorConsumer, ModuleFlagSupplier, NativeLayoutRunnable). Checked failures of
    // the hook bodies propagate unchanged, as they would from the lambda.

    /** isSupportBlur reports false while a widget is being built without blur. */
    public static Object interceptNoBlurCheck(XposedInterface.Chain chain) {
        if (WIDGET_NO_BLUR.get().booleanValue()) {
            return Boolean.FALSE;
        }
        return chain.proceed();
    }

    public static Object interceptSystemUiAttach(XposedInterface.Chain chain) {
        try {
            return onApplicationAttached(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static Object handleInvokerHook(NativeModule module, XposedInterface.Invoker invoker,
            XposedInterface.Chain chain) {
        try {
            return module.dispatchTouch(invoker, chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** One of the scene callbacks (onDeskChanged, onFullScreenChanged), named by callback. */
    public static Object handlePathHook(NativeModule module, String callback, XposedInterface.Chain chain) {
        try {
            return module.onSceneCallback(callback, chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** One of the host's window size methods. */
    public static Object interceptContainerInjection(NativeModule module, Method method,
            XposedInterface.Chain chain) {
        try {
            return module.onHostSizeChanged(method, chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The module log sink: info without an error, a warning with one. */
    public static void logHookResult(NativeModule module, String message, Throwable error) {
        module.log(error == null ? 4 : 5, TAG, message, error);
    }

    public static void reportFailure(NativeModule module, String message, Throwable error) {
        logHookResult(module, message, error);
    }

    public static void applyPreferenceUpdate(NativeModule module, String packageName) {
        module.reloadPreferences(packageName);
    }

    public static void mountNativeControls(NativeModule module, ViewGroup root) {
        module.mount(root);
    }

    public static boolean applyNativeColumn(NativeModule module, ViewGroup root) throws ReflectiveOperationException {
        return module.configureNativeColumn(root);
    }

    public static int rotationOf(View view) throws ReflectiveOperationException {
        return rotation(view);
    }

    public static void openWidgetPanel(NativeModule module, ViewGroup root) {
        module.openWidgets(root);
    }

    /** The dock's close-widgets callback. */
    public static void collapseWidgets(NativeModule module, ViewGroup root) {
        module.closeWidgets(root);
    }

    /** The widget panel's own close callback. */
    public static void closeWidgetPanel(NativeModule module, ViewGroup root) {
        module.closeWidgets(root);
    }

    public static void dismissWidgets(NativeModule module, ViewGroup root) {
        module.closeWidgets(root);
    }

    /** A mini window whose display went away is released and its window finished. */
    public static void releaseMiniSlot(NativeModule module, ViewGroup root) {
        module.releaseMini(root, true);
    }

    public static boolean hasWidgetDisplayExited(ViewGroup root, NativeViewGroup session) {
        return widgetDisplayExited(root, session);
    }

    public static boolean hasCoverExited(Context context, int displayId) {
        return coverExited(context, displayId);
    }

    /** The backdrop's progress callback. */
    public static void syncCornerRadius(NativeViewGroup session) {
        syncBlurProgress(session);
    }

    public static void startSystemUiSources(Application app) {
        startSystemUiServices(app);
    }

    // The five SystemUI start steps of startSystemUiServices, in their order there, under the
    // short names ModuleFlagSupplier calls them by.

    public static boolean J(Application app) {
        return startBlurSource(app);
    }

    public static boolean n(Application app) {
        return startSystemTools(app);
    }

    public static boolean O(Application app) {
        return startStatusBar(app);
    }

    public static boolean q(Application app) {
        return startEventBridge(app);
    }

    public static boolean r(Application app) {
        return startCameraStatus(app);
    }

    // The two window-layout updates posted for a root (NativeLayoutRunnable).

    public static void N(ViewGroup root, WindowManager.LayoutParams params) {
        // WindowManager.updateViewLayout throws when the root is not attached to the window
        // manager.
        root.getContext().getSystemService(WindowManager.class).updateViewLayout(root, params);
    }

    public static void I(ViewGroup root, WindowManager.LayoutParams params) {
        // Performs the same update as N.
        N(root, params);
    }

    // The fliphome hooks installed in onPackageReady, under the names ModuleHooker calls.

    /** Widget background updates without blur (ModuleHooker kind 1). */
    public static Object interceptWidgetBlur(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onBackgroundUpdated(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The watch overlay window constructor binds the cover scene (kind 2). */
    public static Object interceptCoverBind(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onWindowCreated(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The host group's isHide, kept false for an allowed landscape host (kind 3). */
    public static Object interceptLandscapeHost(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onIsHide(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The host group's setVisibility (kind 4). */
    public static Object interceptVisibilityChange(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onSetVisibility(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** updateLayoutByOrientation (kind 5). */
    public static Object interceptRotationUpdate(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onOrientationChanged(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The window's enterPowerMode (kind 6). */
    public static Object interceptPowerModeEnter(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onEnterPowerMode(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The window's exitPowerMode (kind 7). */
    public static Object interceptPowerModeExit(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onExitPowerMode(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The widget manager's refreshViews, which refills the pager (kind 8). */
    public static Object interceptPagerChange(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onWidgetsRefreshed(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The watch overlay window's updateWidgetVisible (kind 9). */
    public static Object interceptWatchOverlay(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onWidgetVisibilityUpdated(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /** The app colour callback, which queues a tone pass (ModuleHooker's other kinds). */
    public static Object interceptToneRefresh(NativeModule module, XposedInterface.Chain chain) {
        try {
            return module.onAppColorChanged(chain);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static void info(String message) {
        Log2.info(message);
    }

    public static void warning(String message, Throwable error) {
        Log2.warn(message, error);
    }

    /** Rethrows checked reflection failures without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** The static access to prepareWidgetMaterial that posted tasks use (DeferredTask kind 4). */
    public static void prepareWidgetMaterial(NativeModule module, NativeViewGroup session, ViewGroup root) {
        // Static access to the private first-frame step, for posted tasks that hold only the
        // module.
        module.prepareWidgetMaterial(session, root);
    }
}

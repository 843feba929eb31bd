package com.belvenix.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.HardwareBuffer;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.UserHandle;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.window.ScreenCapture;

import com.miui.fliphome.widget.WatchOverlayWindow;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.host.XposedHost;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplayManager;

import unnamed.AntiMistakeTouchHook;
import unnamed.BlurFillController2;
import unnamed.BottomGuardHook;
import unnamed.CameraIconHook;
import unnamed.ChangedFlags;
import unnamed.CoverHooks;
import unnamed.CoverLongPressHooks;
import unnamed.CoverSliderHooks;
import unnamed.CoverViewUtils;
import unnamed.DesktopHandles;
import unnamed.DetailReturnHooker;
import unnamed.EventIslandHook;
import unnamed.FeatureFlags;
import unnamed.FlipLauncherHook;
import unnamed.LayoutOptionHook;
import unnamed.ListenerEntry;
import unnamed.Log2;
import unnamed.ModuleConfig;
import unnamed.NotificationHooks;
import unnamed.OuterApp;
import unnamed.OverviewState;
import unnamed.PanelStateHook;
import unnamed.ReportSender;
import unnamed.ScreenshotHook;
import unnamed.ServiceWrapper;
import unnamed.SettingsController;
import unnamed.StatusBarIconHook;
import unnamed.StringUtils;
import unnamed.SystemStatusSource;
import unnamed.TextViewTracker;

/**
 * Starts the module in the Xposed stand-in as Android runs it: each process gets its own host and
 * module instance (onSystemServerStarting for system_server, onPackageReady for each package the
 * module serves and for one outer app), the remote preferences belvenix_controls come from a plain
 * file, and the main looper is idled so that posted work runs. It prints per process the hooks
 * installed, each feature's status and the module's log, then the jobs: the config read from the
 * file, a changed preference re-applied, a setting saved in the app reaching the module through the
 * framework service, the module's report read back by the app, framed screenshots and the Sogou
 * keyboard's cutout extension. The host apps are not here, so a hook whose target class is absent
 * logs the module's own "unavailable" warning, as on a device. Run it with the README's start
 * command. The tests (ModuleProcessTest) start processes with {@link #start}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleStart {
    static final String SYSTEM_SERVER = "system_server";
    static final String SYSTEMUI = "com.android.systemui";
    static final String FLIPHOME = "com.miui.fliphome";
    static final String SCREENSHOT = "com.miui.screenshot";
    static final String SOGOU = "com.sohu.inputmethod.sogou.xiaomi";
    /** An app the module does not serve by name: a listed outer app if OuterApp names one. */
    static final String OUTER_APP = OuterApp.values().length > 0 ? OuterApp.values()[0].packageName : "com.miui.gallery";
    /**
     * The processes in the order they start here. The outer app starts before the served packages:
     * they share one config in this JVM, which thus ends as the one they read from the file.
     */
    static final String[] PROCESSES = {SYSTEM_SERVER, OUTER_APP, SYSTEMUI, FLIPHOME, SCREENSHOT, SOGOU};

    /** One process: its own framework host and module instance. */
    static final class ModuleProcess {
        final String name;
        final XposedHost host;
        final NativeModule module;

        ModuleProcess(String name, XposedHost host, NativeModule module) {
            this.name = name;
            this.host = host;
            this.module = module;
        }

        /** A setting changed in the framework's preferences; the module's reload runs once the looper is idled. */
        void set(String key, String value) throws Exception {
            host.putRemotePreference(ModuleConfig.GROUP, key, value);
            idle();
        }

        /** Calls a host member as the process's code would, through the module's hooks. */
        Object call(Method member, Object receiver, Object... args) throws Throwable {
            return host.call(member, receiver, args);
        }
    }

    /** A preferences file holding these lines. */
    static Path preferences(String... lines) throws Exception {
        Path file = Files.createTempFile("belvenix_controls", ".properties");
        Files.writeString(file, String.join("\n", lines) + "\n");
        return file;
    }

    /** Starts one process: fresh statics, its own host serving the file, the module's callback, then the main looper idled. */
    static ModuleProcess start(String name, Path preferences) throws Exception {
        resetProcessStatics();
        // The device the module serves: the ruyi flip phone on HyperOS 3 (the bell return is for it only).
        ShadowBuild.setDevice("ruyi");
        ShadowBuild.setVersionIncremental("OS3.0");
        XposedHost host = new XposedHost();
        host.setRemotePreferences(ModuleConfig.GROUP, preferences);
        List<XposedModule> modules = host.loadModules();
        ClassLoader loader = ModuleStart.class.getClassLoader();
        if (SYSTEM_SERVER.equals(name)) {
            host.startSystemServer(loader);
        } else {
            host.packageReady(name, install(name).applicationInfo, loader, true);
        }
        idle();
        return new ModuleProcess(name, host, (NativeModule) modules.get(0));
    }

    /**
     * On a device each process has its own statics; here every process shares one JVM, so before
     * each start the statics that the module's start and hooks set are put back to their initial
     * values: the feature states, the config, the log sink and each part's instance. What a
     * process sets after its start (a host call) stays until the next start, and the log sink
     * stays the last started module's, so later log lines of every process go to that host.
     */
    static void resetProcessStatics() throws ReflectiveOperationException {
        FeatureFlags.states.clear();
        setStatic("currentConfig", new ModuleConfig());
        setStatic("systemUiApp", null);
        Log2.sink = null;
        LayoutOptionHook.instance = null;
        ScreenshotHook.application = null;
        ScreenshotHook.capturedBitmaps.clear();
        TextViewTracker.application = null;
        TextViewTracker.trackers.clear();
        TextViewTracker.viewStates.clear();
        TextViewTracker.hookedMethods.clear();
        StatusBarIconHook.application = null;
        StatusBarIconHook.iconStateHolder = null;
        StatusBarIconHook.lastRank = -1;
        SystemStatusSource.instance = null;
        SystemStatusSource.starting = false;
        SystemStatusSource.startAttempts = 0;
        ChangedFlags.registered = false;
        CameraIconHook.instance = null;
        BlurFillController2.instance = null;
        EventIslandHook.instance = null;
        DesktopHandles.instance = null;
        FlipLauncherHook.instance = null;
        StringUtils.recents = null;
        StringUtils.overview = null;
        OverviewState.overview = null;
        PanelStateHook.instance = null;
        CoverViewUtils.hookedLoaders.clear();
        CoverViewUtils.panelWidth = 0;
        CoverHooks.installedLoaders.clear();
        CoverHooks.installedSecondaryLoaders.clear();
        CoverLongPressHooks.hookedViews.clear();
        CoverSliderHooks.hookedClasses.clear();
        DetailReturnHooker.hookedLoaders.clear();
        NotificationHooks.hookedLoaders.clear();
    }

    private static void setStatic(String name, Object value) throws ReflectiveOperationException {
        Field field = NativeModule.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The process's first installed hooker of a type, or null. */
    static <T> T hooker(ModuleProcess process, Class<T> type) {
        for (XposedHost.Hook hook : process.host.hooks()) {
            if (type.isInstance(hook.hooker())) return type.cast(hook.hooker());
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The package as installed on the device: a system app with a uid of its own. */
    static PackageInfo install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.processName = packageName;
        info.applicationInfo.uid = 10100 + List.of(PROCESSES).indexOf(packageName);
        info.applicationInfo.flags = OUTER_APP.equals(packageName) ? 0 : ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * The process's Application as ActivityThread makes it: attached to the package's context, made
     * the package's application (so that getApplicationContext() answers it), then onCreate; the
     * framework calls go through the hooks.
     */
    static Application application(ModuleProcess process) throws Throwable {
        Context context = RuntimeEnvironment.getApplication().createPackageContext(process.name, 0);
        Application app = new HostApplication();
        process.call(Application.class.getDeclaredMethod("attach", Context.class), app, context);
        Field loadedApk = Application.class.getDeclaredField("mLoadedApk");
        loadedApk.setAccessible(true);
        Object packageInfo = loadedApk.get(app);
        Field application = packageInfo.getClass().getDeclaredField("mApplication");
        application.setAccessible(true);
        application.set(packageInfo, app);
        process.call(Application.class.getDeclaredMethod("onCreate"), app);
        return app;
    }

    /**
     * An app's Application. Robolectric's context registers a receiver for a user only in the form
     * without flags, so the form with flags (SystemUI's event bridge) is passed to it.
     */
    static final class HostApplication extends Application {
        @Override
        public Intent registerReceiverAsUser(BroadcastReceiver receiver, UserHandle user, IntentFilter filter,
                String permission, Handler scheduler, int flags) {
            return registerReceiverAsUser(receiver, user, filter, permission, scheduler);
        }
    }

    /** The framework service as the app receives it, keeping belvenix_controls in the module's file. */
    static ListenerEntry frameworkService(Path preferences) {
        ListenerEntry service = new ListenerEntry(new ServiceWrapper(new FrameworkBinder()));
        service.scope.addAll(List.of("system", SYSTEMUI, FLIPHOME, SCREENSHOT, SOGOU));
        service.preferenceFiles.put(ModuleConfig.GROUP, preferences);
        return service;
    }

    /** The service binder: answers the framework's name (transaction 3). */
    private static final class FrameworkBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 3) return false;
            reply.writeNoException();
            reply.writeString("XposedHost");
            return true;
        }
    }

    /** Waits until the module's config satisfies done, idling the main looper (the module's reloads). */
    static boolean awaitConfig(java.util.function.Predicate<ModuleConfig> done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            if (done.test(NativeModule.config())) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** Waits until the reports sent so far have reached the provider. */
    static void awaitReports() throws Exception {
        ReportSender.backgroundExecutor.submit(() -> { }).get();
    }

    /** The screenshot app started on a device with a cover display (1208 x 1392 pixels). */
    static void startScreenshotApp(ModuleProcess screenshot) throws Throwable {
        ShadowDisplayManager.addDisplay("w1208dp-h1392dp-mdpi");
        application(screenshot);
    }

    /** A capture of the cover display as the screenshot app takes it, then copied and saved as PNG, all through the hooks. */
    static Bitmap saveCoverScreenshot(ModuleProcess screenshot) throws Throwable {
        Bitmap pixels = Bitmap.createBitmap(1208, 1392, Bitmap.Config.ARGB_8888);
        pixels.eraseColor(0xFF3366CC);
        Bitmap capture;
        try (HardwareBuffer hardware = HardwareBuffer.create(1208, 1392, HardwareBuffer.RGBA_8888, 1,
                HardwareBuffer.USAGE_CPU_READ_OFTEN)) {
            // The capture's hardware buffer can't become a bitmap here (no GPU), so the buffer
            // answers asBitmap with the pixels a capture would hold; the hooked asBitmap runs on it.
            ScreenCapture.ScreenshotHardwareBuffer buffer = new ScreenCapture.ScreenshotHardwareBuffer(hardware,
                    ColorSpace.get(ColorSpace.Named.SRGB), false, false) {
                @Override
                public Bitmap asBitmap() {
                    return pixels;
                }
            };
            capture = (Bitmap) screenshot.call(ScreenCapture.ScreenshotHardwareBuffer.class.getDeclaredMethod("asBitmap"), buffer);
        }
        Bitmap copy = (Bitmap) screenshot.call(Bitmap.class.getDeclaredMethod("createBitmap", Bitmap.class), null, capture);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        screenshot.call(Bitmap.class.getDeclaredMethod("compress", Bitmap.CompressFormat.class, int.class,
                java.io.OutputStream.class), copy, Bitmap.CompressFormat.PNG, 100, png);
        return BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
    }

    /** The Sogou keyboard's input view starting through the hooks; returns its window's cutout mode. */
    static int startSogouInputView(ModuleProcess sogou, InputMethodService keyboard) throws Throwable {
        sogou.call(InputMethodService.class.getDeclaredMethod("onStartInputView", EditorInfo.class, boolean.class),
                keyboard, new EditorInfo(), false);
        return cutoutMode(keyboard);
    }

    static int cutoutMode(InputMethodService keyboard) {
        return keyboard.getWindow().getWindow().getAttributes().layoutInDisplayCutoutMode;
    }

    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        BelveNixApplication.listenerScope.setValue(null);
        resetProcessStatics();
    }

    @Test
    public void start() throws Throwable {
        Path file = preferences("enabled=true", "revision=1", "status_bar_height=200", "native_desktop_columns=4",
                "camera_main_y=-60");
        List<ModuleProcess> processes = new ArrayList<>();
        for (String name : PROCESSES) {
            ModuleProcess process = start(name, file);
            processes.add(process);
            System.out.println("== " + name);
            process.host.report(System.out);
            System.out.println("Features:");
            for (String[] feature : FeatureFlags.features) {
                Integer state = FeatureFlags.states.get(feature[1]);
                if (state != null) {
                    System.out.println("  " + feature[0] + "/" + feature[1] + " (" + feature[2] + "): "
                            + new String[] {"off", "on", "pending", "mounted"}[state]);
                }
            }
            ModuleConfig config = NativeModule.config();
            if (List.of(SYSTEM_SERVER, OUTER_APP).contains(name)) {
                System.out.println("Config: the default (this process does not read belvenix_controls)");
                continue;
            }
            System.out.println("Config: enabled=" + config.enabled + " revision=" + config.revision
                    + " statusBarHeight=" + config.statusBarHeight + " (file 200) desktopColumns="
                    + config.desktopColumns + " cameraMainY=" + config.cameraMainY + " (file -60)");
        }
        ModuleProcess systemui = processes.get(2);
        ModuleProcess screenshot = processes.get(4);
        ModuleProcess sogou = processes.get(5);
        System.out.println("== Jobs");
        // Each app starts: SystemUI's services, the screenshot app, the Sogou keyboard's input view.
        ShadowBinder.setCallingUid(install(SYSTEMUI).applicationInfo.uid);
        Robolectric.setupContentProvider(RuntimeProvider.class, "com.belvenix.module.runtime");
        application(systemui);
        idle();
        System.out.println("SystemUI started; its status bar service has the application: "
                + (TextViewTracker.application != null));
        // The control-centre plug-in attaches its content: the plug-in's hooks install (control_center's stage 2).
        int hooks = systemui.host.hooks().size();
        new SystemUiControlCenterTest.ControlCenter(systemui);
        System.out.println("Control centre content attached; plug-in hooks installed:");
        for (XposedHost.Hook hook : systemui.host.hooks().subList(hooks, systemui.host.hooks().size())) {
            System.out.println("  " + hook);
        }
        startScreenshotApp(screenshot);
        Bitmap framed = saveCoverScreenshot(screenshot);
        System.out.println("Cover screenshot saved: " + framed.getWidth() + "x" + framed.getHeight()
                + ", corner alpha " + (framed.getPixel(0, 0) >>> 24) + " (framed)");
        InputMethodService keyboard = Robolectric.buildService(InputMethodService.class).create().get();
        System.out.println("Sogou input view started: cutout mode " + startSogouInputView(sogou, keyboard)
                + " (3 always)");
        // The flip home makes its watch overlay window; the controls mount into it once it is attached.
        ViewGroup overlay = (ViewGroup) NativeModule.readField(processes.get(3).host.call(WatchOverlayWindow.class
                .getDeclaredConstructor(Context.class), null, RuntimeEnvironment.getApplication()), "mWatchOverlayGroupView");
        idle();
        System.out.println("Flip home overlay window shown: controls mounted " + (overlay.findViewWithTag(
                "belvenix.native.controls") != null) + ", window " + overlay.getLayoutParams().width + "x"
                + overlay.getLayoutParams().height);

        // A preference changed in the framework reaches each process's module; the reloads run once the looper is idled.
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "revision", "2");
        System.out.println("revision=2 written; before idling the module reads revision " + NativeModule.config().revision);
        idle();
        awaitReports();
        System.out.println("After idling: revision " + NativeModule.config().revision + "; SystemUI reported revision "
                + RuntimeEnvironment.getApplication().getSharedPreferences("runtime", 0).getInt("systemui_revision", -1)
                + "; Sogou cutout mode " + cutoutMode(keyboard) + " (enabled unchanged)");
        BottomGuardHook bottomGuard = hooker(processes.get(0), AntiMistakeTouchHook.class).config;
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "hide_cover_bottom_guard", "true");
        System.out.println("hide_cover_bottom_guard=true written: system_server's bottom guard policy on: " + bottomGuard.enabled);
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "enabled", "false");
        idle();
        System.out.println("enabled=false written: Sogou cutout mode " + cutoutMode(keyboard)
                + " (0 default); bottom guard policy on: " + bottomGuard.enabled);
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "enabled", "true");
        idle();

        // The app connects to the framework service and saves a setting; its sync writes it to the module's file.
        BelveNixApplication.listenerScope.setValue(frameworkService(file));
        SettingsScreen screen = new SettingsScreen();
        screen.click("带壳截图");
        screen.saved();
        boolean reached = awaitConfig(c -> !c.framedScreenshots);
        int saved = screen.local.getInt("revision", -1);
        System.out.println("App turned framed screenshots off (revision " + saved + "); the module's config has it off: "
                + reached + "; file: " + Files.readAllLines(file).stream()
                .filter(line -> line.startsWith("framed_screenshots")).findFirst().orElse(""));
        Bitmap plain = saveCoverScreenshot(screenshot);
        System.out.println("Cover screenshot saved: " + plain.getWidth() + "x" + plain.getHeight()
                + ", corner alpha " + (plain.getPixel(0, 0) >>> 24) + " (plain)");
        awaitReports();
        idle();
        System.out.println("The app reads SystemUI's report: " + SettingsController.instance.readRuntimeStatus("systemui"));
    }
}

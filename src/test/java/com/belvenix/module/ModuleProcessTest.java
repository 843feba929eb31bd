/*
 * Starts the module once per process through ModuleStart.start and checks what each process
 * installs, which hooks and feature states it gets, and how it reads the preferences file. It also
 * follows changes sent through the host's remote preferences, settings saved by the app through
 * the framework service, and SystemUI's reports as the app reads them back. All processes share
 * one JVM, so statics are reset before each start and again after each test. A preference change
 * takes effect only once the main looper is idled, and report checks also wait for ReportSender's
 * background executor.
 */
package com.belvenix.module;

import static com.belvenix.module.ModuleStart.FLIPHOME;
import static com.belvenix.module.ModuleStart.SCREENSHOT;
import static com.belvenix.module.ModuleStart.SOGOU;
import static com.belvenix.module.ModuleStart.SYSTEMUI;
import static com.belvenix.module.ModuleStart.SYSTEM_SERVER;
import static com.belvenix.module.ModuleStart.awaitConfig;
import static com.belvenix.module.ModuleStart.awaitReports;
import static com.belvenix.module.ModuleStart.idle;
import static com.belvenix.module.ModuleStart.preferences;
import static com.belvenix.module.ModuleStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.inputmethodservice.InputMethodService;
import android.view.WindowManager;

import com.belvenix.module.ModuleStart.ModuleProcess;

import io.github.libxposed.host.XposedHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBinder;

import unnamed.AntiMistakeTouchHook;
import unnamed.BottomGuardHook;
import unnamed.CoverBackground;
import unnamed.FeatureFlags;
import unnamed.ModuleConfig;
import unnamed.RuntimeStatus;
import unnamed.SettingsController;

/** The module started per process (ModuleStart), the settings it reads, and what reaches it from the app and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModuleProcessTest {
    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        // Clears the framework service that appConnectedTo set, so a later test's SettingsScreen
        // does not sync to an old file.
        BelveNixApplication.listenerScope.setValue(null);
        // Every process's statics live in this one JVM, so the config, feature states and hook
        // instances are put back here.
        ModuleStart.resetProcessStatics();
    }

    private static List<String> hookedNames(XposedHost host) {
        List<String> names = new ArrayList<>();
        for (XposedHost.Hook hook : host.hooks()) {
            // Builds names as the declaring class's simple name plus the method name, in install
            // order, so each hooked overload of a method appears once per overload.
            names.add(hook.target().getDeclaringClass().getSimpleName() + "." + hook.target().getName());
        }
        return names;
    }

    /** SystemUI's application and services started, its reports taken by the app's provider from SystemUI's uid. */
    private static void startSystemUiApp(ModuleProcess systemui) throws Throwable {
        // The provider accepts reports from SystemUI's uid; install gives it 10100 plus its index
        // in PROCESSES, which is 2, so the uid is 10102.
        ShadowBinder.setCallingUid(ModuleStart.install(SYSTEMUI).applicationInfo.uid);
        Robolectric.setupContentProvider(RuntimeProvider.class, "com.belvenix.module.runtime");
        ModuleStart.application(systemui);
        // SystemUI's start steps are posted to the main looper by attach, so they run only when
        // the looper is idled.
        idle();
    }

    private static SharedPreferences runtime() {
        // SystemUI's reports are kept in this store; systemui_revision is read from it.
        return RuntimeEnvironment.getApplication().getSharedPreferences("runtime", 0);
    }

    /** The app started and connected to the framework service that keeps the module's file. */
    private static SettingsScreen appConnectedTo(Path file) {
        // With the service set, the settings the app saves are synced into the module's
        // preferences file.
        BelveNixApplication.listenerScope.setValue(ModuleStart.frameworkService(file));
        return new SettingsScreen();
    }

    @Test
    public void eachProcessStartsItsOwnModuleWithItsHooksAndFeatures() throws Exception {
        Path file = preferences("revision=1");
        Map<String, List<String>> hooks = new TreeMap<>();
        Map<String, Map<String, Integer>> features = new TreeMap<>();
        List<ModuleProcess> processes = new ArrayList<>();
        for (String name : ModuleStart.PROCESSES) {
            ModuleProcess process = start(name, file);
            processes.add(process);
            hooks.put(name, hookedNames(process.host));
            // The map is copied now because the next start clears FeatureFlags.states.
            features.put(name, new TreeMap<>(FeatureFlags.states));
        }
        // Index 0 is system_server and index 1 is the outer app; each has its own module instance.
        assertNotSame(processes.get(0).module, processes.get(1).module);
        assertEquals(List.of("IPackageManagerBase.getActivityInfo", "IPackageManagerBase.getApplicationInfo",
                "BoundsCompatController.canUseFixedAspectRatio", "IPackageManagerBase.getPropertyAsUser",
                "WindowLayoutStubImpl.getLayoutInDisplayCutoutMode", "ActivityRecord.resolveOverrideConfiguration",
                "WindowProcessController.resolveOverrideConfiguration", "WindowState.fillInsetsState",
                "ApplicationCompatManager.getPropertyIntByApplication", "ApplicationCompatManager.getPropertyIntByActivity",
                "ApplicationCompatManager.hasPropertyByApplication", "ApplicationCompatManager.hasPropertyByActivity",
                "AppCompatTask.hasActivityInterceptionKey", "AppCompatTask.setActivityInterception",
                "WindowStateAnimator.prepareSurfaceLocked", "MiuiSizeCompatService.getSkipBottomInsetsActivities"),
                hooks.get(SYSTEM_SERVER));
        // SystemUI installs Application.attach last, after its other hooks.
        assertEquals("Application.attach", hooks.get(SYSTEMUI).get(hooks.get(SYSTEMUI).size() - 1));
        assertTrue(hooks.get(SYSTEMUI).contains("NotificationStackScrollLayout.onTouchEvent"));
        assertTrue(hooks.get(SYSTEMUI).contains("ControlCenterContainerController.onContentAttached"));
        assertEquals(List.of("Application.onCreate", "ScreenshotHardwareBuffer.asBitmap", "Bitmap.createBitmap",
                "Bitmap.createBitmap", "Bitmap.createScaledBitmap", "Bitmap.compress"), hooks.get(SCREENSHOT));
        assertEquals(List.of("InputMethodService.onStartInputView"), hooks.get(SOGOU));
        // The outer app gets no hooks.
        assertEquals(List.of(), hooks.get(ModuleStart.OUTER_APP));
        // Each process has only its own features: SystemUI's seven, on where their host stand-ins are
        // (control_center pending: its plug-in's hooks wait for the plug-in's content); the flip
        // home's three pending until their overlay window shows.
        assertEquals(Map.of("controls", 2, "widgets", 2, "recents_corners", 2), features.get(FLIPHOME));
        assertEquals(7, features.get(SYSTEMUI).size());
        assertEquals(Integer.valueOf(1), features.get(SYSTEMUI).get("blur_source"));
        assertEquals(Integer.valueOf(1), features.get(SYSTEMUI).get("event_bridge"));
        assertEquals(Map.of(), features.get(SCREENSHOT));
    }

    @Test
    public void configIsReadFromTheFileAndAChangeIsReappliedOnceTheLooperIdles() throws Throwable {
        Path file = preferences("revision=1", "status_bar_height=200", "camera_main_y=-60",
                "native_desktop_columns=4", "framed_screenshots=false");
        ModuleProcess fliphome = start(FLIPHOME, file);
        ModuleProcess systemui = start(SYSTEMUI, file);
        // The config is one shared static, so it now holds what SystemUI's start read from the
        // file.
        ModuleConfig config = NativeModule.config();
        assertEquals(1, config.revision);
        // The file's 200 is above the maximum and is clamped to 114; the camera's -60 is below the
        // minimum and becomes -48.
        assertEquals(114, config.statusBarHeight);
        assertEquals(-48, config.cameraMainY);
        assertEquals(4, config.desktopColumns);
        assertFalse(config.framedScreenshots);
        startSystemUiApp(systemui);

        // A change sent through the flip home's host reaches the shared config, but only after the
        // looper runs the posted reload.
        fliphome.host.putRemotePreference(ModuleConfig.GROUP, "revision", "2");
        assertEquals(1, NativeModule.config().revision);
        idle();
        // Waits for an empty task submitted to ReportSender's background executor, which gives
        // SystemUI's report time to reach the provider.
        awaitReports();
        assertEquals(2, NativeModule.config().revision);
        // SystemUI's reload reports the new config to the app.
        assertEquals(2, runtime().getInt("systemui_revision", -1));
    }

    @Test
    public void settingSavedInTheAppReachesTheModulesConfig() throws Exception {
        Path file = preferences("revision=1");
        start(SCREENSHOT, file);
        // The file holds only the revision, so framed screenshots fall back to the default of on.
        assertTrue(NativeModule.config().framedScreenshots);
        SettingsScreen screen = appConnectedTo(file);
        screen.click("带壳截图");
        screen.saved();
        // Polls up to 300 times, idling the looper and sleeping 10 ms between checks, until the
        // sync has turned the setting off.
        assertTrue(awaitConfig(config -> !config.framedScreenshots));
        SettingsScreen.closeStore();
        assertTrue(Files.readAllLines(file).contains("framed_screenshots=false"));
    }

    @Test
    public void systemUiReportIsStoredByTheProviderAndReadBackByTheApp() throws Throwable {
        Path file = preferences("revision=1");
        startSystemUiApp(start(SYSTEMUI, file));
        SettingsScreen screen = appConnectedTo(file);
        screen.click("带壳截图");
        screen.saved();
        // The click raised the app's revision; SystemUI's status is correct once its generation
        // equals this number.
        int revision = screen.local.getInt("revision", -1);
        RuntimeStatus status = null;
        // Each round of up to 300 waits for the config to reach the revision, drains the reports,
        // and then reads the status again.
        for (int i = 0; i < 300 && (status == null || status.generation != revision); i++) {
            awaitConfig(config -> config.revision == revision);
            awaitReports();
            status = SettingsController.instance.readRuntimeStatus("systemui");
        }
        assertTrue(status.received);
        assertEquals(revision, status.generation);
        assertTrue(status.enabled);
    }

    @Test
    public void coverScreenshotIsSavedFramedOnlyWhileFramedScreenshotsAreOn() throws Throwable {
        ModuleProcess screenshot = start(SCREENSHOT, preferences("framed_screenshots=true"));
        ModuleStart.startScreenshotApp(screenshot);
        // Framing adds 76 pixels to each side of the 1208 x 1392 capture, giving 1284 x 1468, and
        // the corner is transparent (alpha 0).
        Bitmap framed = ModuleStart.saveCoverScreenshot(screenshot);
        assertEquals(1284, framed.getWidth());
        assertEquals(1468, framed.getHeight());
        assertEquals(0, framed.getPixel(0, 0) >>> 24);

        screenshot.host.putRemotePreference(ModuleConfig.GROUP, "framed_screenshots", "false");
        // The reload posted by the change must run before the next save.
        idle();
        Bitmap plain = ModuleStart.saveCoverScreenshot(screenshot);
        assertEquals(1208, plain.getWidth());
        assertEquals(1392, plain.getHeight());
        // With framing off, the output is the capture itself: the same size, with the fill colour
        // at the corner.
        assertEquals(0xFF3366CC, plain.getPixel(0, 0));
    }

    @Test
    public void sogouKeyboardExtendsIntoTheCutoutWhileTheModuleIsEnabled() throws Throwable {
        ModuleProcess sogou = start(SOGOU, preferences("enabled=true"));
        InputMethodService keyboard = Robolectric.buildService(InputMethodService.class).create().get();
        // The hooked onStartInputView sets ALWAYS while enabled is true.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                ModuleStart.startSogouInputView(sogou, keyboard));

        sogou.host.putRemotePreference(ModuleConfig.GROUP, "enabled", "false");
        idle();
        // The reload applies DEFAULT to the keyboard already on screen, with no new input view
        // needed.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, ModuleStart.cutoutMode(keyboard));
    }

    // ---- Rules ----

    @Test
    public void configParsingKeepsDefaultsAndBounds() throws Exception {
        // An empty file gives every default.
        start(SYSTEMUI, preferences());
        ModuleConfig defaults = NativeModule.config();
        assertTrue(defaults.enabled);
        assertEquals(64, defaults.statusBarHeight);
        assertEquals(3, defaults.desktopColumns);
        assertTrue(defaults.systemCorners);
        assertEquals(CoverBackground.BLACK, defaults.background);
        assertTrue(defaults.recentsCrop);
        assertEquals("BACK,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,MORE", defaults.order);

        // Each value tests a bound: offset 20 becomes 14, scale 50 becomes 80 and height 40
        // becomes 48. Columns of 5 fall back to 3 and are not clamped to the accepted 4. Camera 30
        // becomes 26, corner_radius 0 turns systemCorners off, and a system background turns
        // recentsCrop off.
        start(SYSTEMUI, preferences("offset_y=20", "scale=50", "status_bar_height=40", "native_desktop_columns=5",
                "camera_main_y=30", "corner_radius=0", "cover_background=system",
                "order=HOME,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,MORE"));
        ModuleConfig stored = NativeModule.config();
        assertEquals(14, stored.offsetY);
        assertEquals(80, stored.scale);
        assertEquals(48, stored.statusBarHeight);
        assertEquals(3, stored.desktopColumns);
        assertEquals(26, stored.cameraMainY);
        assertFalse(stored.systemCorners);
        assertFalse(stored.recentsCrop);
        // An order that repeats HOME is rejected and replaced with the default order.
        assertEquals(defaults.order, stored.order);

        start(SYSTEMUI, preferences("offset_y=-3", "order=MORE,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,BACK"));
        // -3 is raised to 0, and an order that only moves BACK and MORE is kept as given.
        assertEquals(0, NativeModule.config().offsetY);
        assertEquals("MORE,HOME,RECENTS,NOTIFICATIONS,CONTROL_CENTER,BACK", NativeModule.config().order);
    }

    @Test
    public void reloadReappliesOnlyWhatChangedAndCoalescesChanges() throws Throwable {
        Path file = preferences("revision=1", "enabled=true");
        ModuleProcess systemui = start(SYSTEMUI, file);
        ModuleProcess sogou = start(SOGOU, file);
        startSystemUiApp(systemui);
        InputMethodService keyboard = Robolectric.buildService(InputMethodService.class).create().get();
        ModuleStart.startSogouInputView(sogou, keyboard);
        WindowManager.LayoutParams params = keyboard.getWindow().getWindow().getAttributes();
        // Sets SHORT_EDGES by hand so a later refresh of the keyboard would be visible as a
        // change.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        keyboard.getWindow().getWindow().setAttributes(params);

        // Three changes before the looper runs make one reload per process: SystemUI reports once.
        idle();
        awaitReports();
        // Counts the notifications so far, so only those caused by the next reload are counted.
        int reports = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getNotifiedUris().size();
        sogou.host.putRemotePreference(ModuleConfig.GROUP, "revision", "2");
        sogou.host.putRemotePreference(ModuleConfig.GROUP, "notification_fullscreen", "true");
        // All three changes land before the looper runs, so each process reloads once and SystemUI
        // sends one report with revision 3.
        sogou.host.putRemotePreference(ModuleConfig.GROUP, "revision", "3");
        idle();
        awaitReports();
        assertEquals(3, runtime().getInt("systemui_revision", -1));
        assertEquals(reports + 1, shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getNotifiedUris().size());
        // The keyboard is refreshed only when enabled flips.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, ModuleStart.cutoutMode(keyboard));
        sogou.host.putRemotePreference(ModuleConfig.GROUP, "enabled", "false");
        idle();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, ModuleStart.cutoutMode(keyboard));
    }

    @Test
    public void systemServerBottomGuardFollowsEnabledAndItsOwnKey() throws Exception {
        ModuleProcess systemServer = start(SYSTEM_SERVER, preferences("enabled=true"));
        BottomGuardHook bottomGuard = ModuleStart.hooker(systemServer, AntiMistakeTouchHook.class).config;
        // enabled=true alone leaves the guard off, because hide_cover_bottom_guard is absent.
        assertFalse(bottomGuard.enabled);
        systemServer.host.putRemotePreference(ModuleConfig.GROUP, "hide_cover_bottom_guard", "true");
        // The guard's flag changes as soon as the preference is sent, with no looper idle, unlike
        // the config reload.
        assertTrue(bottomGuard.enabled);
        systemServer.host.putRemotePreference(ModuleConfig.GROUP, "enabled", "false");
        // Turning enabled off also turns the guard off, even though the guard's own key is still
        // true.
        assertFalse(bottomGuard.enabled);
    }
}

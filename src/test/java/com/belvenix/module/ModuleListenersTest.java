package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.host.XposedHost;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AntiMistakeTouchHook;
import unnamed.BottomGuardHook;
import unnamed.ChangedFlags;
import unnamed.FeatureFlags;
import unnamed.Log2;
import unnamed.ModuleConfig;
import unnamed.NativeModuleErrorConsumer;
import unnamed.StatusBarIconHook;
import unnamed.TextViewTracker;

/**
 * The module's listeners, sinks and start steps as each process starts them through the Xposed
 * stand-in: the log sink and the bottom guard's preference listener in system_server, the
 * coalesced preference reload in the flip home, and the SystemUI start steps after
 * Application.attach.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleListenersTest {
    private static final String GROUP = "belvenix_controls";

    private XposedHost host;

    private NativeModule start(String preferences) throws Exception {
        host = new XposedHost();
        Path file = Files.createTempFile(GROUP, ".properties");
        Files.writeString(file, preferences);
        host.setRemotePreferences(GROUP, file);
        XposedModule module = host.loadModules().get(0);
        return (NativeModule) module;
    }

    private boolean logged(String text) {
        for (String line : host.logs()) if (line.contains(text)) return true;
        return false;
    }

    @After
    public void resetStatics() throws Exception {
        Log2.sink = null;
        FeatureFlags.states.clear();
        ChangedFlags.registered = false;
        TextViewTracker.application = null;
        StatusBarIconHook.application = null;
        Field config = NativeModule.class.getDeclaredField("currentConfig");
        config.setAccessible(true);
        config.set(null, new ModuleConfig());
        Field systemUiApp = NativeModule.class.getDeclaredField("systemUiApp");
        systemUiApp.setAccessible(true);
        systemUiApp.set(null, null);
    }

    @Test
    public void systemServerLogsThroughTheModuleAndBottomGuardFollowsItsKeys() throws Exception {
        start("enabled=true\n");
        host.startSystemServer(getClass().getClassLoader());
        // The log sink (NativeModuleErrorConsumer) hands the features' lines to the framework log.
        assertTrue(Log2.sink instanceof NativeModuleErrorConsumer);
        assertTrue(logged("I/BelveNixNative: Bottom guard rendering policy v130 installed"));
        // The cover IME selection needs a MIUI field of android-all's input method service, so it reports itself unavailable.
        assertTrue(logged("W/BelveNixNative: Cover IME selection unavailable"));

        BottomGuardHook guard = null;
        for (XposedHost.Hook hook : host.hooks()) {
            if (hook.hooker() instanceof AntiMistakeTouchHook) guard = ((AntiMistakeTouchHook) hook.hooker()).config;
        }
        assertFalse(guard.enabled);
        host.putRemotePreference(GROUP, "hide_cover_bottom_guard", "true");
        assertTrue(guard.enabled);
        host.putRemotePreference(GROUP, "enabled", "false");
        assertFalse(guard.enabled);
        // Other keys leave the flag as it is.
        host.putRemotePreference(GROUP, "enabled", "true");
        assertTrue(guard.enabled);
        host.putRemotePreference(GROUP, "unrelated", "x");
        assertTrue(guard.enabled);
    }

    @Test
    public void preferenceChangesAreReappliedOnceOnMain() throws Exception {
        start("enabled=true\n");
        host.packageReady("com.miui.fliphome", getClass().getClassLoader());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NativeModule.config().enabled);
        // The flip home's controls are installed, pending until their overlay window shows.
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("controls"));

        host.putRemotePreference(GROUP, "enabled", "false");
        host.putRemotePreference(GROUP, "revision", "2");
        // The listener only posts the reload; it runs once the main looper turns, as one reload.
        assertTrue(NativeModule.config().enabled);
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(NativeModule.config().enabled);
        // It posts only the desktop's column and search refreshes.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void systemUiStartStepsRunAfterApplicationAttach() throws Throwable {
        start("enabled=true\n");
        host.packageReady("com.android.systemui", getClass().getClassLoader());
        Application systemUi = new Application() {
            @Override
            public String getPackageName() {
                return "com.android.systemui";
            }
        };
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        host.call(attach, systemUi, RuntimeEnvironment.getApplication().getBaseContext());
        // The steps start on a later turn of the main looper.
        assertFalse(ChangedFlags.registered);
        shadowOf(Looper.getMainLooper()).idle();

        // tools, status_bar, camera_status and event_bridge (its EventIslandHook on the stand-ins) start.
        assertTrue(ChangedFlags.registered);
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("tools"));
        assertSame(systemUi, TextViewTracker.application);
        assertSame(systemUi, StatusBarIconHook.application);
        assertTrue(logged("v6.50 native tools registered"));
        assertTrue(logged("v6.72 camera status source ready"));
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("event_bridge"));
    }
}

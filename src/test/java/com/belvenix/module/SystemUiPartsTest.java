/*
 * Drives the module through an XposedHost inside a Robolectric process to check which parts
 * install in SystemUI and the flip home, and how some installed hookers behave when called through
 * the host. Every test except the header test builds its host with start. start writes a temporary
 * remote-preferences file, loads the modules and reports the package ready as a system app. The
 * module keeps its state in statics, such as feature flags, CoverViewUtils maps, the status source
 * and NativeModule's config. resetStatics clears these after each test so one test's hooks and
 * caches do not leak into the next.
 */
package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.host.XposedHost;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChangedFlags;
import unnamed.CoverViewUtils;
import unnamed.FeatureFlags;
import unnamed.HookDispatcher;
import unnamed.HookDispatcher3;
import unnamed.Log2;
import unnamed.ModuleConfig;
import unnamed.ModuleHooker;
import unnamed.StatusBarIconHook;
import unnamed.StatusBarViewHooker;
import unnamed.SystemStatusSource;
import unnamed.ViewHooker;
import unnamed.ViewLayoutHooker;

/**
 * The SystemUI and flip-home parts joined to their installers. SystemUI's and the flip home's
 * classes are not stood in yet, so their installers report the features unavailable; the
 * framework's Application.attach is here, so its hook (HookDispatcher kind 14) runs through the
 * host.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemUiPartsTest {
    /**
     * This runs after every test because the module's statics outlive the test instance. Without
     * it, a later test would see earlier feature states, or a loader already in hookedLoaders, and
     * hookMainPanel would skip its installs.
     */
    @After
    public void resetStatics() throws Exception {
        FeatureFlags.states.clear();
        CoverViewUtils.statusRowCache.clear();
        CoverViewUtils.originalLayoutParams.clear();
        CoverViewUtils.hookedLoaders.clear();
        Log2.sink = null;
        ChangedFlags.registered = false;
        StatusBarIconHook.application = null;
        SystemStatusSource.instance = null;
        SystemStatusSource.starting = false;
        SystemStatusSource.startAttempts = 0;
        // NativeModule's private statics can only be reached by reflection, through
        // setModuleStatic. The config goes back to a default ModuleConfig rather than to null.
        setModuleStatic("currentConfig", new ModuleConfig());
        setModuleStatic("systemUiApp", null);
        SettingsScreen.closeStore();
    }

    @Test
    public void systemUiAttachStartsTheServicesAndTheHeaderPartsReportTheirHostMissing() throws Throwable {
        XposedHost host = start("com.android.systemui");
        // ViewHooker 0/1 (header layout restore), HookDispatcher 4 and ViewHooker 3 (the clock's height) install on
        // SystemUI's stand-ins; the control centre waits for its plug-in's content.
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("control_center"));

        // getDeclaredMethod on Application finds the same framework method the module hooked.
        // Exactly one hook is expected on it, and that hook is a HookDispatcher.
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        List<XposedHost.Hook> hooks = host.hooksOn(attach);
        assertEquals(1, hooks.size());
        assertTrue(hooks.get(0).hooker() instanceof HookDispatcher);
        // The Robolectric application's real base context is reused as the argument to attach, so
        // the later assertSame can confirm that this base sits under the wrapper.
        Context base = RuntimeEnvironment.getApplication().getBaseContext();

        // Another process's application passes through: nothing is posted.
        host.call(attach, new Application(), base);
        // Idling the main looper runs anything that was posted. tools staying absent shows that
        // nothing was posted for an application whose context does not report SystemUI's package.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FeatureFlags.states.containsKey("tools"));

        Application systemUi = new Application();
        // The anonymous wrapper reports SystemUI's package name while still delegating to the real
        // base. That package name is what makes the hook treat this application as SystemUI's.
        host.call(attach, systemUi, new ContextWrapper(base) {
            @Override
            public String getPackageName() {
                return "com.android.systemui";
            }
        });
        // attach stores the wrapper as the application's base, so unwrapping it once must give the
        // original base back. This shows the original attach still ran under the hook.
        assertSame(base, ((ContextWrapper) systemUi.getBaseContext()).getBaseContext());
        // The services start on a later main-loop turn.
        assertFalse(FeatureFlags.states.containsKey("tools"));
        // The posted start runs only on this idle. It sets tools to 2, records the application in
        // StatusBarIconHook and writes the tools line to the host log.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("tools"));
        assertSame(systemUi, StatusBarIconHook.application);
        assertLogged(host, "v6.50 native tools registered: screenshot, volume, torch, power menu, previous app and navigation");
    }

    @Test
    public void flipHomeControlsInstallOnTheHostsWidgetClasses() throws Throwable {
        XposedHost host = start("com.miui.fliphome");
        // ModuleHooker 1-10, HookDispatcher 15, HookDispatcher3 16/17 and StatusBarViewHooker 1
        // are installed after the host's widget classes are found.
        assertLogged(host, "Native host sizing=resource-update");
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("controls"));
        int installed = 0;
        // && binds tighter than ||, so the kind filter of 16 or 17 applies only to
        // HookDispatcher3. Any ModuleHooker or StatusBarViewHooker counts whatever its kind, and
        // the total must be 15.
        for (XposedHost.Hook hook : host.hooks()) {
            XposedInterface.Hooker hooker = hook.hooker();
            if (hooker instanceof ModuleHooker
                    || hooker instanceof HookDispatcher3 && List.of(16, 17).contains(((HookDispatcher3) hooker).kind)
                    || hooker instanceof StatusBarViewHooker) installed++;
        }
        assertEquals(15, installed);
    }

    @Test
    public void mainPanelHooksWaitForThePlugin() throws Throwable {
        // ModuleHooker 0 installs the main-panel hooks (ViewLayoutHooker 0 and 1 among them) when
        // the control-center content attaches, once per plug-in loader.
        XposedHost host = start("com.android.systemui");
        // The host's first loaded module is the NativeModule that hookMainPanel installs its hooks
        // through.
        NativeModule module = (NativeModule) host.modules().get(0);
        ClassLoader loader = getClass().getClassLoader();
        // The count is recorded before the call so the test measures only what hookMainPanel adds.
        int hooks = host.hooks().size();
        assertFalse(CoverViewUtils.hookedLoaders.contains(loader));
        // The first call for a loader adds five hooks and records the loader in hookedLoaders. The
        // second call for the same loader finds it there and adds nothing.
        CoverViewUtils.hookMainPanel(module, loader);
        assertTrue(CoverViewUtils.hookedLoaders.contains(loader));
        assertEquals(hooks + 5, host.hooks().size());
        CoverViewUtils.hookMainPanel(module, loader);
        assertEquals(hooks + 5, host.hooks().size());
    }

    /** A main panel and a combined header with the members the hooks are given. */
    public static final class Panel {
        public final View view = new View(RuntimeEnvironment.getApplication());
        public View header = new View(RuntimeEnvironment.getApplication());
        /**
         * The hookers read this through their orientationField.
         */
        public int panelWidth = 600;
        /**
         * Holds the width the original override method was handed, which shows what the hook left
         * in the params before the original ran.
         */
        public int seenWidth;

        public View getView() {
            return view;
        }

        /**
         * Records the incoming width and then overwrites it with 42. A width of 42 afterwards
         * therefore proves the original body ran after the hook.
         */
        public void overrideHeaderLayoutParams(FrameLayout.LayoutParams params) {
            seenWidth = params.width;
            params.width = 42;
        }

        /**
         * Returns a fixed marker so the test can see the kind-1 hook let the original result
         * through.
         */
        public Object getPanelBorder(boolean right) {
            return "stock";
        }

        /**
         * Installs new 10 by 10 params on the header, the layout change the ViewHooker reacts to.
         */
        public void updateControlCenterHeaderLayout() {
            header.setLayoutParams(new FrameLayout.LayoutParams(10, 10));
        }
    }

    @Test
    public void headerParamsOffTheCover() throws Throwable {
        // This is a bare host with no modules loaded. The hookers are built by hand with their
        // reflected members assigned directly, so only these three methods are hooked.
        XposedHost host = new XposedHost();
        Method getView = Panel.class.getMethod("getView");
        Field width = Panel.class.getField("panelWidth");
        Method override = Panel.class.getMethod("overrideHeaderLayoutParams", FrameLayout.LayoutParams.class);
        Method border = Panel.class.getMethod("getPanelBorder", boolean.class);
        Method layout = Panel.class.getMethod("updateControlCenterHeaderLayout");
        // Kind 0 goes on overrideHeaderLayoutParams and kind 1 on getPanelBorder. Both use getView
        // as their view method and panelWidth as their orientation field.
        for (int kind = 0; kind < 2; kind++) {
            ViewLayoutHooker hooker = new ViewLayoutHooker(kind);
            hooker.viewMethod = getView;
            hooker.orientationField = width;
            host.hook(kind == 0 ? override : border).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(hooker);
        }
        ViewHooker layoutHook = new ViewHooker(1);
        layoutHook.hookedField = Panel.class.getField("header");
        host.hook(layout).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(layoutHook);
        Panel panel = new Panel();

        // A copy saved by an earlier landscape pass is put back before the original runs, once.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(500, 80);
        // The cache is keyed by the live params object. Its saved copy is 100 wide, while the live
        // params are 500 wide.
        CoverViewUtils.statusRowCache.put(params, new FrameLayout.LayoutParams(100, 80));
        // The hook writes the saved width 100 back before the original runs, so seenWidth is 100.
        // The original then sets 42, and the cache entry is removed.
        host.call(override, panel, params);
        assertEquals(100, panel.seenWidth);
        assertEquals(42, params.width);
        assertFalse(CoverViewUtils.statusRowCache.containsKey(params));
        // With the entry gone, the second call passes the params through unchanged, so the
        // original sees the 42 it wrote on the first call.
        host.call(override, panel, params);
        assertEquals(42, panel.seenWidth);
        assertTrue(CoverViewUtils.statusRowCache.isEmpty());
        assertEquals("stock", host.call(border, panel, true));

        // New header params off the cover drop the header's saved params.
        CoverViewUtils.originalLayoutParams.put(panel.header, new FrameLayout.LayoutParams(1, 1));
        host.call(layout, panel);
        assertNull(CoverViewUtils.originalLayoutParams.get(panel.header));
        assertEquals(10, panel.header.getLayoutParams().width);
    }

    /**
     * Builds the host the way a device start would. The belvenix_controls preferences come from a
     * temporary file with enabled=true and revision=1, then modules load. The package is then
     * reported ready as a system app using this test's class loader, so hooks land on whatever
     * classes that loader can see.
     */
    private static XposedHost start(String packageName) throws Exception {
        XposedHost host = new XposedHost();
        Path preferences = Files.createTempFile("belvenix_controls", ".properties");
        Files.writeString(preferences, "enabled=true\nrevision=1\n");
        host.setRemotePreferences("belvenix_controls", preferences);
        host.loadModules();
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.flags = ApplicationInfo.FLAG_SYSTEM;
        host.packageReady(packageName, info, SystemUiPartsTest.class.getClassLoader(), true);
        return host;
    }

    /**
     * Host log lines carry a prefix before ": ", so only the end of each line is matched. On a
     * miss, the test fails and prints the full log.
     */
    private static void assertLogged(XposedHost host, String message) {
        for (String line : host.logs()) {
            if (line.endsWith(": " + message)) return;
        }
        fail(message + " not in " + host.logs());
    }

    /**
     * Passing null as the receiver works only because the named field is static. setAccessible is
     * needed because these fields are private.
     */
    private static void setModuleStatic(String name, Object value) throws ReflectiveOperationException {
        Field field = NativeModule.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}

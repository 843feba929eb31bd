/*
 * Each test starts the module's system_server process with remote preferences given as key=value
 * strings. It calls a host method reflectively through ModuleProcess.call so the module's hooks on
 * it run, then changes the setting with a remote preference write and checks that the host's own
 * answer returns. Framework objects the hooks read are assembled without their constructors:
 * allocate makes bare instances, setField fills private fields on a named owner class, and
 * activityRecord and token link an app, a display size and a window token. After each test the
 * settings store is closed and ModuleStart's process statics are reset.
 */
package com.belvenix.module;

import static com.belvenix.module.ModuleStart.SYSTEM_SERVER;
import static com.belvenix.module.ModuleStart.preferences;
import static com.belvenix.module.ModuleStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.WindowLayoutStubImpl;
import android.view.WindowManager;

import com.android.server.wm.AppCompatTask;
import com.android.server.wm.ApplicationCompatManager;
import com.android.server.wm.BoundsCompatController;
import com.android.server.wm.MiuiSizeCompatService;
import com.belvenix.module.ModuleStart.ModuleProcess;

import io.github.libxposed.host.XposedHost;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ModuleConfig;

/**
 * system_server's features in the module start's system_server process: cover-app eligibility, the
 * app cutout policy (fixed aspect ratio and cutout mode), the bottom inset exemption and the cover
 * IME selection. Each hooked host method is called through the host on a stand-in object, with the
 * setting that switches the feature on and then off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemServerTest {
    /**
     * The property asked about for small-cover eligibility; the reader declares it as 1 below, the
     * game not at all.
     */
    private static final String SMALL_COVER = "android.window.PROPERTY_COMPAT_ALLOW_SMALL_COVER_SCREEN";
    private static final String TELEGRAM = "org.telegram.messenger.web";

    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        ModuleStart.resetProcessStatics();
    }

    /**
     * Writes one value into the module's config group; in these tests the very next hooked call
     * already answers by it.
     */
    private static void set(ModuleProcess process, String key, String value) throws Exception {
        process.host.putRemotePreference(ModuleConfig.GROUP, key, value);
    }

    @Test
    public void coverAppsAreAllowedWhileUnrestrictCoverAppsIsOn() throws Throwable {
        ModuleProcess systemServer = start(SYSTEM_SERVER, preferences("unrestrict_cover_apps=true"));
        ApplicationCompatManager manager = new ApplicationCompatManager();
        manager.setPropertyByApplication("com.example.reader", SMALL_COVER, 1);
        // Looked up by declared name and parameter types so that ModuleProcess.call can invoke
        // them on the objects built here.
        Method byApplication = ApplicationCompatManager.class.getDeclaredMethod("getPropertyIntByApplication", String.class, String.class);
        Method byActivity = ApplicationCompatManager.class.getDeclaredMethod("getPropertyIntByActivity", String.class, ComponentName.class);
        Method hasByApplication = ApplicationCompatManager.class.getDeclaredMethod("hasPropertyByApplication", String.class, String.class);
        AppCompatTask task = new AppCompatTask();
        // The game's interception key is set here, so the later hasKey answers show it hidden
        // while the setting is on and visible once it is off.
        task.setActivityInterception("com.example.game", true);
        Method hasKey = AppCompatTask.class.getDeclaredMethod("hasActivityInterceptionKey", String.class);
        Method setInterception = AppCompatTask.class.getDeclaredMethod("setActivityInterception", String.class, boolean.class);

        // A game that declares nothing is allowed on the cover and never intercepted.
        assertEquals(1, systemServer.call(byApplication, manager, SMALL_COVER, "com.example.game"));
        // With the setting on, the game's Main activity gets 5 for the continuity policy and the
        // small-cover property counts as present, yet an unrelated property name still gets the
        // host's -1.
        assertEquals(5, systemServer.call(byActivity, manager, "miui.continuity.policy", new ComponentName("com.example.game", ".Main")));
        assertEquals(true, systemServer.call(hasByApplication, manager, SMALL_COVER, "com.example.game"));
        assertEquals(-1, systemServer.call(byApplication, manager, "miui.other", "com.example.game"));
        // The key set above reads as absent, and a call setting the game's interception to false
        // leaves the stored true in place.
        assertEquals(false, systemServer.call(hasKey, task, "com.example.game"));
        systemServer.call(setInterception, task, "com.example.game", false);
        assertTrue(task.isActivityInterception("com.example.game"));

        // Off, the apps' own declarations decide: the reader is allowed, the game refused.
        set(systemServer, "unrestrict_cover_apps", "false");
        assertEquals(1, systemServer.call(byApplication, manager, SMALL_COVER, "com.example.reader"));
        // With the setting off, the game's missing declaration gives -1 and its interception key
        // is visible again.
        assertEquals(-1, systemServer.call(byApplication, manager, SMALL_COVER, "com.example.game"));
        assertEquals(false, systemServer.call(hasByApplication, manager, SMALL_COVER, "com.example.game"));
        assertEquals(true, systemServer.call(hasKey, task, "com.example.game"));
    }

    /** An object of an android-all class made without its constructor (system_server's own objects can't be built here). */
    private static Object allocate(String className) throws Exception {
        // Unsafe.allocateInstance makes an object without running any constructor, so every field
        // stays null or zero until setField writes it.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Class.forName(className));
    }

    private static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        // getDeclaredField sees only the owner's own fields, so inherited ones such as
        // mFullConfiguration and mDisplayContent must name their declaring superclass.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** An app's activity record in a task on a display of this size. */
    private static Object activityRecord(String packageName, int width, int height) throws Exception {
        Object record = allocate("com.android.server.wm.ActivityRecord");
        setField(record.getClass(), record, "packageName", packageName);
        // The task is a bare allocation; only its presence on the record is set.
        setField(record.getClass(), record, "task", allocate("com.android.server.wm.Task"));
        Object display = allocate("com.android.server.wm.DisplayContent");
        Configuration configuration = new Configuration();
        // The display's size goes into its full configuration's window bounds, starting at the
        // origin; below, 1208 x 1392 counts as the cover and 1080 x 2400 does not.
        configuration.windowConfiguration.setBounds(new Rect(0, 0, width, height));
        setField(Class.forName("com.android.server.wm.ConfigurationContainer"), display, "mFullConfiguration", configuration);
        setField(Class.forName("com.android.server.wm.WindowContainer"), record, "mDisplayContent", display);
        return record;
    }

    /** The record's window token, as the app's windows carry it. */
    private static IBinder token(Object record) throws Exception {
        // ActivityRecord.Token is built through its no-argument constructor, with mActivityRef
        // pointing weakly back at the record, so the window's token leads to its activity.
        Constructor<?> constructor = Class.forName("com.android.server.wm.ActivityRecord$Token").getDeclaredConstructor();
        constructor.setAccessible(true);
        IBinder token = (IBinder) constructor.newInstance();
        setField(token.getClass(), token, "mActivityRef", new WeakReference<>(record));
        return token;
    }

    private static BoundsCompatController boundsCompat(Object record) throws Exception {
        // Passing the record's own class finds the constructor taking an ActivityRecord and a
        // boolean.
        return BoundsCompatController.class.getDeclaredConstructor(record.getClass(), boolean.class).newInstance(record, true);
    }

    @Test
    public void cutoutAppsFillTheCoverAndLayIntoItsCutout() throws Throwable {
        // cutout_apps holds a bracketed list of package names; "[]" later empties it.
        ModuleProcess systemServer = start(SYSTEM_SERVER, preferences("cutout_apps=[" + TELEGRAM + "]"));
        Method fixedAspectRatio = BoundsCompatController.class.getDeclaredMethod("canUseFixedAspectRatio", Configuration.class);
        Method cutoutMode = WindowLayoutStubImpl.class.getDeclaredMethod("getLayoutInDisplayCutoutMode", WindowManager.LayoutParams.class);
        Object telegram = activityRecord(TELEGRAM, 1208, 1392);
        WindowManager.LayoutParams attrs = new WindowManager.LayoutParams();
        attrs.packageName = TELEGRAM;
        // The window's token refers back to the Telegram record, which sits on a 1208 x 1392
        // display.
        attrs.token = token(telegram);

        // A listed app on the cover display is not kept at its fixed aspect ratio, and its windows use the cutout.
        assertEquals(false, systemServer.call(fixedAspectRatio, boundsCompat(telegram), new Configuration()));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                systemServer.call(cutoutMode, new WindowLayoutStubImpl(), attrs));
        // An app not listed, and a listed one on another display, keep the host's answer.
        assertEquals(true, systemServer.call(fixedAspectRatio, boundsCompat(activityRecord("com.example.game", 1208, 1392)), new Configuration()));
        assertEquals(true, systemServer.call(fixedAspectRatio, boundsCompat(activityRecord(TELEGRAM, 1080, 2400)), new Configuration()));

        set(systemServer, "cutout_apps", "[]");
        // With the list empty, the same record and params get the host's answers again.
        assertEquals(true, systemServer.call(fixedAspectRatio, boundsCompat(telegram), new Configuration()));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT,
                systemServer.call(cutoutMode, new WindowLayoutStubImpl(), attrs));
    }

    @Test
    public void appActivitiesSkipTheBottomInsetsWhileTheBottomGuardIsHidden() throws Throwable {
        ModuleProcess systemServer = start(SYSTEM_SERVER, preferences("hide_cover_bottom_guard=true"));
        PackageInfo reader = new PackageInfo();
        reader.packageName = "com.example.reader";
        reader.applicationInfo = new ApplicationInfo();
        reader.applicationInfo.packageName = reader.packageName;
        // Two manifest activities, Main and Pages, are installed with the package manager; the
        // service itself already lists Stock for the reader.
        reader.activities = new ActivityInfo[] {new ActivityInfo(), new ActivityInfo()};
        reader.activities[0].name = "com.example.reader.Main";
        reader.activities[1].name = "com.example.reader.Pages";
        for (ActivityInfo activity : reader.activities) {
            activity.packageName = reader.packageName;
            activity.applicationInfo = reader.applicationInfo;
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(reader);
        MiuiSizeCompatService service = new MiuiSizeCompatService(RuntimeEnvironment.getApplication(),
                Map.of(reader.packageName, List.of("com.example.reader.Stock")));
        Method skipBottom = MiuiSizeCompatService.class.getDeclaredMethod("getSkipBottomInsetsActivities", String.class);

        // On, the result is the service's own list followed by every activity the package
        // declares, in manifest order; off, only the service's list.
        assertEquals(List.of("com.example.reader.Stock", "com.example.reader.Main", "com.example.reader.Pages"),
                systemServer.call(skipBottom, service, reader.packageName));
        set(systemServer, "hide_cover_bottom_guard", "false");
        assertEquals(List.of("com.example.reader.Stock"), systemServer.call(skipBottom, service, reader.packageName));
    }

    @Test
    public void coverImeSelectionStopsAtTheServicesMiuiUserField() throws Exception {
        ModuleProcess systemServer = start(SYSTEM_SERVER, preferences("cover_input_method=com.example.keyboard/.Ime",
                "cover_input_method_user=0"));
        // The switcher and the service's MIUI extension are found; android-all's input method service
        // has no mCurrentImeUserId, so nothing of the input method service is hooked or deoptimized.
        assertTrue(systemServer.host.logs().contains("W/BelveNixNative: Cover IME selection unavailable; native input "
                + "method policy retained | java.lang.NoSuchFieldException: mCurrentImeUserId"));
        // No hook target and no deoptimized member may belong to the input method service's
        // package.
        for (XposedHost.Hook hook : systemServer.host.hooks()) {
            assertFalse(hook.target().getDeclaringClass().getName().startsWith("com.android.server.inputmethod."));
        }
        assertTrue(systemServer.host.deoptimized().stream()
                .noneMatch(member -> member.getDeclaringClass().getName().startsWith("com.android.server.inputmethod.")));
    }
}

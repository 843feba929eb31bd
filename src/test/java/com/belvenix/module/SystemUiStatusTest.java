package com.belvenix.module;

import static com.belvenix.module.ModuleStart.SYSTEMUI;
import static com.belvenix.module.ModuleStart.idle;
import static com.belvenix.module.ModuleStart.preferences;
import static com.belvenix.module.ModuleStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.hardware.display.DisplayManager;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;

import com.android.internal.policy.SystemBarUtils;
import com.android.internal.statusbar.StatusBarIcon;
import com.android.keyguard.tinyPanel.TinyKeyguardPanelViewControllerImpl;
import com.android.keyguard.widget.TinyCameraView;
import com.android.systemui.biometrics.AuthController;
import com.android.systemui.statusbar.StatusBarIconView;
import com.android.systemui.statusbar.notification.collection.NotifCollection;
import com.android.systemui.statusbar.notification.collection.NotificationEntry;
import com.android.systemui.statusbar.notification.icon.IconManager;
import com.android.systemui.statusbar.policy.Clock;
import com.android.systemui.statusbar.window.StatusBarWindowControllerImpl;
import com.belvenix.module.ModuleStart.ModuleProcess;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CoverHooks;
import unnamed.StatusBarIconHook;
import unnamed.SystemStatusSource;

/**
 * SystemUI's camera shortcut, camera status, status bar (clock and height) and biometric prompt in
 * the module start's SystemUI process: each hooked host method is called through the host on
 * SystemUI's stand-in objects, with the setting that switches the feature on and then off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemUiStatusTest {
    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        ModuleStart.resetProcessStatics();
        SystemStatusSource.sampleA = 0;
        SystemStatusSource.sampleB = -1;
        CoverHooks.displayStates.clear();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void cameraShortcutIsHiddenWhileHideCoverCameraIsOn() throws Throwable {
        ModuleProcess systemui = start(SYSTEMUI, preferences("hide_cover_camera=true"));
        TinyCameraView camera = new TinyCameraView(context());
        TinyKeyguardPanelViewControllerImpl panel = new TinyKeyguardPanelViewControllerImpl(camera);
        Method update = TinyKeyguardPanelViewControllerImpl.class.getDeclaredMethod("updateCameraIconVisibility");
        Method canShow = TinyKeyguardPanelViewControllerImpl.class.getDeclaredMethod("canShowCameraIcon");

        systemui.call(update, panel);
        assertEquals(View.INVISIBLE, camera.getCameraIconView().getVisibility());
        assertEquals(false, systemui.call(canShow, panel));

        // Switched off, the module updates the panel again and the icon shows.
        systemui.set("hide_cover_camera", "false");
        assertEquals(View.VISIBLE, camera.getCameraIconView().getVisibility());
        assertEquals(true, systemui.call(canShow, panel));
    }

    /** A dismissible notification of the current user, its small icon one colour. */
    private static NotificationEntry entry(String packageName, int colour) {
        Notification notification = new Notification.Builder(context(), "chat").setSmallIcon(icon(colour)).build();
        StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, 1, null, Process.myUid(), 0,
                notification, UserHandle.of(0), null, 0L);
        return new NotificationEntry(sbn, new NotificationListenerService.Ranking() {
            @Override
            public int getImportance() {
                return NotificationManager.IMPORTANCE_DEFAULT;
            }
        });
    }

    private static Icon icon(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return Icon.createWithBitmap(bitmap);
    }

    private static int cameraStatusBroadcasts() {
        int count = 0;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.belvenix.module.CAMERA_STATUS".equals(intent.getAction())) count++;
        }
        return count;
    }

    @Test
    public void cameraStatusTakesTheIconsSystemUiBindsForItsNotifications() throws Throwable {
        ModuleProcess systemui = start(SYSTEMUI, preferences("revision=1"));
        NotificationEntry chat = entry("com.example.chat", Color.RED);
        // The event bridge's NotifCollection.dispatchEvents hook hands SystemUI's collection over; its host classes are another part's.
        StatusBarIconHook.iconStateHolder = new NotifCollection(List.of(chat));
        ModuleStart.application(systemui);
        idle();
        assertEquals(1, StatusBarIconHook.iconStore.count);
        assertNull(StatusBarIconHook.statusBarIcon);

        // SystemUI binds the notification's icons: the camera status takes the status-bar icon view.
        Method createIcons = IconManager.class.getDeclaredMethod("createIcons", NotificationEntry.class);
        systemui.call(createIcons, new IconManager(context()), chat);
        idle();
        StatusBarIconView view = chat.getIcons().getStatusBarIcon();
        assertSame(view, StatusBarIconHook.statusBarIcon);
        assertEquals(Color.RED, StatusBarIconHook.iconStore.leftImage.getPixel(32, 32));

        // The view redraws with a new icon (set's own updateDrawable runs outside the hooks here; the
        // hooked call is SystemUI's next redraw): the camera status sends the new icon.
        view.set(new StatusBarIcon(UserHandle.of(0), "com.example.chat", icon(Color.BLUE), 0, 0, null,
                StatusBarIcon.Type.NotifSmallIcon));
        Method updateDrawable = StatusBarIconView.class.getDeclaredMethod("updateDrawable", boolean.class);
        int sent = cameraStatusBroadcasts();
        systemui.call(updateDrawable, view, false);
        idle();
        assertEquals(Color.BLUE, StatusBarIconHook.iconStore.leftImage.getPixel(32, 32));
        assertEquals(sent + 1, cameraStatusBroadcasts());

        // A view the camera status does not show passes through.
        StatusBarIconView other = new StatusBarIconView(context());
        other.set(new StatusBarIcon(UserHandle.of(0), "com.example.mail", icon(Color.GREEN), 0, 0, null,
                StatusBarIcon.Type.NotifSmallIcon));
        systemui.call(updateDrawable, other, false);
        idle();
        assertEquals(sent + 1, cameraStatusBroadcasts());
    }

    /**
     * The controller as ART runs it with the module's hooks: the SystemBarUtils call inside it goes
     * through them. Here a call made inside a host method does not, so this one is passed to the host.
     */
    private static final class HookedWindowController extends StatusBarWindowControllerImpl {
        final ModuleProcess process;
        final Context context;

        HookedWindowController(ModuleProcess process, Context context) {
            super(context);
            this.process = process;
            this.context = context;
        }

        @Override
        public WindowManager.LayoutParams getBarLayoutParamsForRotation(int rotation) {
            WindowManager.LayoutParams params = super.getBarLayoutParamsForRotation(rotation);
            try {
                params.height = (Integer) process.call(SystemBarUtils.class.getDeclaredMethod(
                        "getStatusBarHeightForRotation", Context.class, int.class), null, context, rotation);
            } catch (Throwable error) {
                throw new AssertionError(error);
            }
            return params;
        }
    }

    @Test
    // The cover (1392 x 1208 pixels) turned to landscape; SystemUI's own status bar is 96 pixels high on it.
    @Config(qualifiers = "w348dp-h302dp-xxxhdpi")
    public void statusBarClockAndHeightFollowTheCoverInLandscapeWhileLandscapeCompatIsOn() throws Throwable {
        ModuleProcess systemui = start(SYSTEMUI, preferences("status_bar_height=60", "landscape_compat=true"));
        Display cover = context().getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        shadowOf(cover).setRotation(Surface.ROTATION_90);
        Context context = context().createDisplayContext(cover);
        int nativeHeight = SystemBarUtils.getStatusBarHeightForRotation(context, Surface.ROTATION_90);
        Method barParams = StatusBarWindowControllerImpl.class.getDeclaredMethod("getBarLayoutParamsForRotation", int.class);
        StatusBarWindowControllerImpl controller = new HookedWindowController(systemui, context);

        // The status bar window is laid out at the set height and added with its clock.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) systemui.call(barParams, controller, Surface.ROTATION_90);
        assertEquals(60, params.height);
        FrameLayout bar = new FrameLayout(context);
        Clock clock = new Clock(context);
        bar.addView(clock);
        Method addView = WindowManagerGlobal.class.getDeclaredMethod("addView", View.class,
                android.view.ViewGroup.LayoutParams.class, Display.class, android.view.Window.class, int.class);
        systemui.call(addView, WindowManagerGlobal.getInstance(), bar, params, cover, null, 0);
        idle();

        // The clock's tint is the status colour the cover's status source samples.
        Method onDarkChanged = Clock.class.getDeclaredMethod("onDarkChanged", ArrayList.class, float.class, int.class);
        systemui.call(onDarkChanged, clock, new ArrayList<>(), 0f, 0xFF112233);
        assertEquals(0xFF112233, SystemStatusSource.sampleA);
        assertEquals(cover.getDisplayId(), SystemStatusSource.sampleB);

        // Off: the landscape cover is left to SystemUI.
        systemui.set("landscape_compat", "false");
        systemui.call(onDarkChanged, clock, new ArrayList<>(), 0f, 0xFF445566);
        assertEquals(-1, SystemStatusSource.sampleB);
        assertEquals(nativeHeight, ((WindowManager.LayoutParams) systemui.call(barParams, controller, Surface.ROTATION_90)).height);
    }

    @Test
    public void biometricPromptStaysOnTheUnlockedCoverWhileCoverBiometricPromptIsOn() throws Throwable {
        ModuleProcess systemui = start(SYSTEMUI, preferences("cover_biometric_prompt=true"));
        AuthController auth = new AuthController(context(), true);
        Method isFolded = AuthController.class.getDeclaredMethod("isFolded");
        assertEquals(false, systemui.call(isFolded, auth));

        systemui.set("cover_biometric_prompt", "false");
        assertEquals(true, systemui.call(isFolded, auth));
    }
}

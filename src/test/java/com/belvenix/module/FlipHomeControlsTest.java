package com.belvenix.module;

import static com.belvenix.module.ModuleStart.FLIPHOME;
import static com.belvenix.module.ModuleStart.idle;
import static com.belvenix.module.ModuleStart.preferences;
import static com.belvenix.module.ModuleStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.systemui.shared.recents.system.RemoteAnimationTargetCompat;
import com.android.systemui.shared.recents.system.SyncRtSurfaceTransactionApplierCompat.SurfaceParams;
import com.belvenix.module.ModuleStart.ModuleProcess;
import com.miui.fliphome.gesture.GestureMode;
import com.miui.fliphome.gesture.GestureModeApp;
import com.miui.fliphome.gesture.util.ClipAnimationHelper;
import com.miui.fliphome.widget.WatchOverlayWindow;
import com.miui.fliphome.widget.WidgetBgHelper;
import com.miui.fliphome.widget.ui.FlipWidgetManager;
import com.miui.fliphome.widget.ui.WatchOverlayGroupView;
import com.miui.fliphome.widget.ui.WidgetPagerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplay;

import unnamed.GestureModeHooker;
import unnamed.NavBarView;

/**
 * The flip home's native controls in the module start's flip home process, on the cover display:
 * the host's overlay window is made through its hooked constructor and shown, then each hooked
 * host method is called through the host on the stand-in objects, with the setting that switches
 * the job on and then off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1208dp-h1392dp-mdpi")
public class FlipHomeControlsTest {
    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        ModuleStart.resetProcessStatics();
    }

    /** The flip home makes its watch overlay window; the controls mount once the window is attached. */
    private static WatchOverlayWindow overlay(ModuleProcess fliphome) throws Throwable {
        WatchOverlayWindow window = (WatchOverlayWindow) fliphome.host.call(
                WatchOverlayWindow.class.getDeclaredConstructor(Context.class), null, RuntimeEnvironment.getApplication());
        idle();
        return window;
    }

    private static WatchOverlayGroupView group(WatchOverlayWindow window) throws Exception {
        return (WatchOverlayGroupView) NativeModule.readField(window, "mWatchOverlayGroupView");
    }

    private static NavBarView dock(ViewGroup root) {
        return (NavBarView) root.findViewWithTag("belvenix.native.controls");
    }

    private static WindowManager.LayoutParams window(View root) {
        return (WindowManager.LayoutParams) root.getLayoutParams();
    }

    /** The cover turns and the host lays its overlay out for the new rotation. */
    private static void rotate(ModuleProcess fliphome, WatchOverlayGroupView root, int rotation) throws Throwable {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(rotation);
        fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("updateLayoutByOrientation", int.class), root, rotation);
        idle();
    }

    @Test
    public void orientationChangeTurnsTheControlsWindowAndKeepsItShownInLandscape() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("landscape_compat=true"));
        WatchOverlayGroupView root = group(overlay(fliphome));
        assertEquals(401, window(root).width);
        assertEquals(1392, window(root).height);
        assertEquals(398, dock(root).getLayoutParams().width);

        rotate(fliphome, root, Surface.ROTATION_90);
        // The host hides its overlay in landscape; the module keeps it shown, the window along the top.
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(1392, window(root).width);
        assertEquals(401, window(root).height);
        assertEquals(664, dock(root).getLayoutParams().width);

        // Switched off, the landscape overlay is the host's: hidden, in its own window, without controls.
        fliphome.set("landscape_compat", "false");
        assertEquals(View.GONE, root.getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window(root).width);
        assertEquals(View.GONE, dock(root).getVisibility());
    }

    @Test
    public void hostWindowSizingIsFollowedByTheControlsGeometryUntilTheModuleIsOff() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("enabled=true"));
        WatchOverlayGroupView root = group(overlay(fliphome));
        // The host sizes its window for the full height; the module sets its own geometry again.
        fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("updateWindowSize"), root);
        assertEquals(401, window(root).width);
        assertEquals(1392, window(root).height);

        fliphome.set("enabled", "false");
        assertNull(dock(root));
        fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("updateWindowSize"), root);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window(root).height);
    }

    @Test
    public void hostVisibilityRequestsAreKeptAndTheLandscapeHostIsNotHidden() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("landscape_compat=true"));
        WatchOverlayGroupView root = group(overlay(fliphome));
        // The host hides its overlay; the module's next pass (a setting change) keeps the request.
        fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("setVisibility", int.class), root, View.GONE);
        fliphome.set("cover_background", "system");
        assertEquals(View.GONE, root.getVisibility());

        // The host reports its overlay hidden in landscape; the module answers shown while landscape_compat is on.
        rotate(fliphome, root, Surface.ROTATION_90);
        assertEquals(false, fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("isHide"), root));
        fliphome.set("landscape_compat", "false");
        assertEquals(true, fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("isHide"), root));
    }

    @Test
    public void widgetPanelTakesTouchesOutsideTheWindowWhileOpen() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("event_island=true"));
        WatchOverlayWindow window = overlay(fliphome);
        WatchOverlayGroupView root = group(window);
        WidgetPagerView pager = (WidgetPagerView) NativeModule.readField(root, "mPagerView");
        Context context = RuntimeEnvironment.getApplication();
        fliphome.call(FlipWidgetManager.class.getDeclaredMethod("refreshViews", List.class), new FlipWidgetManager(pager),
                List.of(new View(context), new View(context)));
        // The host shows its widgets; under the controls the stock pager stays hidden.
        fliphome.call(WatchOverlayWindow.class.getDeclaredMethod("updateWidgetVisible", boolean.class), window, true);
        assertEquals(View.GONE, pager.getVisibility());
        MotionEvent outside = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_OUTSIDE, 5, 5, 0);
        assertEquals(false, fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("dispatchTouchEvent",
                MotionEvent.class), root, outside));

        // The dock's widget button opens the panel (the pager shown in it); a touch outside the window is taken.
        dock(root).islandView.widgetButton.performClick();
        idle();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(true, fliphome.call(WatchOverlayGroupView.class.getDeclaredMethod("dispatchTouchEvent",
                MotionEvent.class), root, outside));
    }

    @Test
    public void powerModeGivesTheWindowBackToTheHostUntilItEnds() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("enabled=true"));
        WatchOverlayWindow window = overlay(fliphome);
        WatchOverlayGroupView root = group(window);
        fliphome.call(WatchOverlayWindow.class.getDeclaredMethod("enterPowerMode"), window);
        assertNull(dock(root));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window(root).height);

        fliphome.call(WatchOverlayWindow.class.getDeclaredMethod("exitPowerMode"), window);
        assertNotNull(dock(root));
        assertEquals(1392, window(root).height);
    }

    @Test
    public void controlsToneFollowsTheAppColourOnTheHostBackground() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("cover_background=system"));
        WatchOverlayWindow window = overlay(fliphome);
        NavBarView dock = dock(group(window));
        WidgetBgHelper background = (WidgetBgHelper) NativeModule.readField(window, "mBackgroundStatus");
        // An ordinary app's side colour: light controls on a dark side, dark ones on a light side.
        fliphome.call(WidgetBgHelper.class.getDeclaredMethod("onAppColorChanged", int.class), background, Color.WHITE);
        idle();
        assertFalse(dock.lightTheme);
        fliphome.call(WidgetBgHelper.class.getDeclaredMethod("onAppColorChanged", int.class), background, Color.BLACK);
        idle();
        assertTrue(dock.lightTheme);

        // On the module's black background the app colour doesn't count.
        fliphome.set("cover_background", "black");
        fliphome.call(WidgetBgHelper.class.getDeclaredMethod("onAppColorChanged", int.class), background, Color.WHITE);
        idle();
        assertTrue(dock.lightTheme);
    }

    /** A gesture from the running task 7, then the task's surface params at half clip progress (the host rounds 40 px). */
    private static SurfaceParams gestureFrame(ModuleProcess fliphome, GestureModeApp gesture) throws Throwable {
        fliphome.call(GestureModeApp.class.getDeclaredMethod("resetLauncherForStartGesture"), gesture);
        return (SurfaceParams) fliphome.call(ClipAnimationHelper.class.getDeclaredMethod("getSurfaceParams",
                        RemoteAnimationTargetCompat.class, float.class, Matrix.class, Rect.class,
                        ClipAnimationHelper.TransformParams.class), new ClipAnimationHelper(40),
                new RemoteAnimationTargetCompat(7, new Rect(0, 0, 1208, 1392), null), 1F, new Matrix(),
                new Rect(0, 0, 1208, 1392), new ClipAnimationHelper.TransformParams(0.5F));
    }

    @Test
    public void recentsGestureCropsTheAppToItsSideOfTheControls() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("recents_crop=true"));
        WatchOverlayGroupView root = group(overlay(fliphome));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.taskId = 7;
        GestureModeApp gesture = new GestureModeApp(task, new GestureMode.Tracker(0));
        SurfaceParams frame = gestureFrame(fliphome, gesture);
        GestureModeHooker handoff = NativeModule.getGestureHooker(fliphome.module);
        assertSame(gesture, handoff.activeToken);
        // The app's surface is cut off at the controls column and its corners go half way from 0 to 40.
        assertEquals(new Rect(0, 0, 807, 1392), frame.windowCrop);
        assertEquals(20F, frame.radiusTL, 0F);
        // The gesture ends at home: the controls take the column back.
        fliphome.call(GestureModeApp.class.getDeclaredMethod("finish", boolean.class, boolean.class), gesture, true, true);
        assertFalse(handoff.isActiveGroup(root));

        fliphome.set("recents_crop", "false");
        frame = gestureFrame(fliphome, gesture);
        assertEquals(new Rect(0, 0, 1208, 1392), frame.windowCrop);
        assertEquals(40F, frame.radiusTL, 0F);
    }
}

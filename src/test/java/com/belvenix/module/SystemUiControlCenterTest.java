package com.belvenix.module;

import static com.belvenix.module.ModuleStart.SYSTEMUI;
import static com.belvenix.module.ModuleStart.idle;
import static com.belvenix.module.ModuleStart.preferences;
import static com.belvenix.module.ModuleStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.systemui.controlcenter.shade.ControlCenterHeaderController;
import com.android.systemui.controlcenter.shade.ControlCenterHeaderView;
import com.android.systemui.plugins.miui.controlcenter.ControlCenterContent;
import com.belvenix.module.ModuleStart.ModuleProcess;
import com.miui.systemui.controlcenter.container.ControlCenterContainerController;

import java.lang.reflect.Method;

import miui.systemui.controlcenter.panel.SecondaryPanelRouter;
import miui.systemui.controlcenter.panel.main.MainPanelAnimController;
import miui.systemui.controlcenter.panel.main.MainPanelController;
import miui.systemui.controlcenter.panel.main.brightness.BrightnessSliderController;
import miui.systemui.controlcenter.panel.main.header.MainPanelHeaderController;
import miui.systemui.controlcenter.panel.secondary.detail.DetailPanelController;
import miui.systemui.controlcenter.policy.SuperSaveModeController;
import miui.systemui.controlcenter.utils.BlurUtilsExt;
import miui.systemui.controlcenter.widget.ControlCenterSlider;
import miui.systemui.controlcenter.widget.MaxHeightLinearLayout;
import miui.systemui.controlcenter.windowview.ControlCenterOverlayManager;
import miui.systemui.controlcenter.windowview.ControlCenterWindowViewImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import unnamed.FeatureFlags;
import unnamed.ModuleConfig;

/**
 * The cover control centre in the module's SystemUI process: the container hooks install when the
 * process starts, the plug-in's hooks when the plug-in's content attaches; each job is a hooked
 * SystemUI or plug-in method called through the host on the control centre shown on the cover
 * (1392 x 1208 pixels, turned to 270 degrees).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1392dp-h1208dp-land-mdpi")
public class SystemUiControlCenterTest {
    /** The panel's width; centred on the 1392-pixel-wide cover it spans 396 to 996. */
    static final int PANEL_WIDTH = 600;

    /**
     * The control centre as SystemUI and its plug-in build it: the window view holding the main
     * panel's container, its right panel, SystemUI's header and a detail panel's container, shown in
     * an activity's window; then the plug-in's content attaches to SystemUI's container.
     */
    static final class ControlCenter {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ControlCenterOverlayManager overlayManager = new ControlCenterOverlayManager();
        final FrameLayout container = new FrameLayout(activity);
        final View panelHeader = new View(activity);
        final MainPanelAnimController animController = new MainPanelAnimController(panelHeader, container, new BlurUtilsExt());
        final SecondaryPanelRouter router = new SecondaryPanelRouter(animController);
        final ControlCenterWindowViewImpl windowView = new ControlCenterWindowViewImpl(activity, router, overlayManager);
        final View rightPanel = new View(activity);
        final MainPanelController panel = new MainPanelController(windowView, container, rightPanel,
                new MainPanelHeaderController(panelHeader, 90), PANEL_WIDTH);
        final ControlCenterHeaderView header = new ControlCenterHeaderView(activity);
        final ControlCenterHeaderController headerController = new ControlCenterHeaderController(header, 150);
        final ConstraintLayout detailParent = new ConstraintLayout(activity);
        final MaxHeightLinearLayout detailContainer = new MaxHeightLinearLayout(activity);
        final DetailPanelController detail = new DetailPanelController(detailContainer);
        final ControlCenterSlider slider = new ControlCenterSlider(activity);
        final SuperSaveModeController superSave = new SuperSaveModeController();
        final BrightnessSliderController brightness = new BrightnessSliderController(slider, superSave, false);

        ControlCenter(ModuleProcess systemui) throws Throwable {
            container.addView(panelHeader, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 90));
            container.addView(slider, new FrameLayout.LayoutParams(400, 60, Gravity.BOTTOM));
            windowView.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams right = new FrameLayout.LayoutParams(300, 300);
            right.setMargins(24, 0, 24, 0);
            windowView.addView(rightPanel, right);
            windowView.addView(header, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 150));
            detailParent.addView(detailContainer, new ConstraintLayout.LayoutParams(800, 1000));
            windowView.addView(detailParent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            activity.setContentView(windowView);
            idle();
            systemui.call(ControlCenterContainerController.class.getDeclaredMethod("onContentAttached",
                    ControlCenterContent.class), new ControlCenterContainerController(), new ControlCenterContent(panel));
            idle();
        }
    }

    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        ModuleStart.resetProcessStatics();
    }

    /** SystemUI started on the cover turned to 270 degrees, with these settings. */
    private static ModuleProcess startSystemUi(String... settings) throws Exception {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        return start(SYSTEMUI, preferences(settings));
    }

    private static Method method(Class<?> owner, String name, Class<?>... types) throws NoSuchMethodException {
        return owner.getDeclaredMethod(name, types);
    }

    @Test
    public void headerAndPanelTakeTheCentredPanelOnTheLandscapeCover() throws Throwable {
        ModuleProcess systemui = startSystemUi("enabled=true", "landscape_compat=true");
        assertEquals(Integer.valueOf(2), FeatureFlags.states.get("control_center"));
        ControlCenter cc = new ControlCenter(systemui);

        // The panel's resources: its container takes the centred panel, the right panel's margins go.
        systemui.call(method(MainPanelController.class, "updateResources"), cc.panel);
        FrameLayout.LayoutParams container = (FrameLayout.LayoutParams) cc.container.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.LEFT, container.gravity);
        assertEquals(396, container.leftMargin);
        assertEquals(0, container.topMargin);
        assertEquals(PANEL_WIDTH, container.width);
        assertEquals(807, container.height);
        assertEquals(0, ((ViewGroup.MarginLayoutParams) cc.rightPanel.getLayoutParams()).leftMargin);
        // One panel on the cover, though the window is wider than tall.
        systemui.call(method(MainPanelController.class, "updateUseSeparatedPanels"), cc.panel);
        assertEquals(View.GONE, cc.rightPanel.getVisibility());
        assertEquals(new Pair<>(396f, 996f), systemui.call(method(MainPanelController.class, "getPanelBorder",
                boolean.class), cc.panel, false));
        // The header's params: the panel's rectangle, one status row high (20dp + 2 x 4dp).
        FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 90);
        systemui.call(method(MainPanelController.class, "overrideHeaderLayoutParams", FrameLayout.LayoutParams.class),
                cc.panel, headerParams);
        assertEquals(PANEL_WIDTH, headerParams.width);
        assertEquals(28, headerParams.height);
        assertEquals(396, headerParams.leftMargin);

        // SystemUI's header gets the same status row over the panel...
        Method updateDimens = method(ControlCenterHeaderController.class, "updateDimens");
        systemui.call(updateDimens, cc.headerController);
        FrameLayout.LayoutParams header = (FrameLayout.LayoutParams) cc.header.getLayoutParams();
        assertEquals(PANEL_WIDTH, header.width);
        assertEquals(28, header.height);
        assertEquals(396, header.leftMargin);

        // ...and its own height back once landscape compatibility is off.
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "landscape_compat", "false");
        idle();
        systemui.call(updateDimens, cc.headerController);
        header = (FrameLayout.LayoutParams) cc.header.getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, header.width);
        assertEquals(150, header.height);
        assertEquals(0, header.leftMargin);
    }

    @Test
    public void longPressOpensTheOverlayOnTheCoverAndTheNativeEditModeOtherwise() throws Throwable {
        ModuleProcess systemui = startSystemUi("enabled=true");
        ControlCenter cc = new ControlCenter(systemui);
        // Inflated through the host: the module's listener takes the window view's long press.
        systemui.call(method(ControlCenterWindowViewImpl.class, "onFinishInflate"), cc.windowView);
        assertTrue(cc.windowView.performLongClick());
        assertSame(cc.windowView, cc.overlayManager.getShownOver());
        assertEquals(MainPanelController.Mode.NORMAL, cc.panel.getMode());

        // With the module off, the press goes to the view's own listener body.
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "enabled", "false");
        idle();
        assertTrue(cc.windowView.performLongClick());
        assertEquals(MainPanelController.Mode.EDIT, cc.panel.getMode());
    }

    @Test
    public void detailsFitTheCoverAndTheMainPanelComesBackWhole() throws Throwable {
        ModuleProcess systemui = startSystemUi("enabled=true", ModuleConfig.COVER_NOTIFICATION_LONG_PRESS + "=true");
        ControlCenter cc = new ControlCenter(systemui);

        // A tile's detail, once created, fits the cover's safe area (12dp inside it) and is tied to its parent.
        systemui.call(method(DetailPanelController.class, "onCreate"), cc.detail);
        ConstraintLayout.LayoutParams detail = (ConstraintLayout.LayoutParams) cc.detailContainer.getLayoutParams();
        assertEquals(12, detail.leftMargin);
        assertEquals(12, detail.rightMargin);
        assertEquals(12, detail.bottomMargin);
        assertEquals(1392 - 2 * 12, detail.width);
        assertEquals(cc.detailParent.getHeight() - 12, cc.detailContainer.getMaxHeight());
        assertEquals(0, detail.leftToLeft);
        assertEquals(0, detail.topToTop);
        assertEquals(-1, detail.startToStart);

        // The main panel comes back from the detail at full alpha and scale.
        cc.router.route(cc.detail);
        systemui.call(method(SecondaryPanelRouter.class, "performComplete"), cc.router);
        cc.container.setAlpha(0.4f);
        cc.container.setScaleX(0.9f);
        cc.panelHeader.setAlpha(0f);
        cc.router.route(cc.animController);
        systemui.call(method(SecondaryPanelRouter.class, "performComplete"), cc.router);
        assertEquals(1f, cc.container.getAlpha(), 0f);
        assertEquals(1f, cc.container.getScaleX(), 0f);
        assertEquals(1f, cc.panelHeader.getAlpha(), 0f);

        // The brightness slider, listening, gets the module's long press where the native one is off.
        assertFalse(cc.slider.hasOnLongClickListeners());
        systemui.call(BrightnessSliderController.class.getMethod("setListening", boolean.class), cc.brightness, true);
        assertTrue(cc.slider.hasOnLongClickListeners());
    }
}

package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.SystemClock;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.systemui.controlcenter.shade.CombinedHeaderController;
import com.android.systemui.controlcenter.shade.NotificationHeaderExpandController;
import com.android.systemui.plugins.statusbar.NotificationMenuRowPlugin;
import com.android.systemui.shade.NotificationDismissViewController;
import com.android.systemui.shade.NotificationPanelViewController;
import com.android.systemui.shade.NotificationShadeWindowControllerImpl;
import com.android.systemui.shade.ShadeControllerImpl;
import com.android.systemui.statusbar.notification.collection.NotificationEntry;
import com.android.systemui.statusbar.notification.modal.ModalControllerImpl;
import com.android.systemui.statusbar.notification.modal.ModalWindowView;
import com.android.systemui.statusbar.notification.row.ExpandableNotificationRow;
import com.android.systemui.statusbar.notification.row.MiuiNotificationMenuRow;
import com.android.systemui.statusbar.notification.stack.NotificationStackScrollLayout;
import com.android.systemui.statusbar.notification.stack.ui.view.SharedNotificationContainer;
import com.android.systemui.statusbar.notification.stack.ui.view.SharedNotificationContainerInjector$insetListener$1;
import com.miui.utils.configs.MiuiConfigs;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CutoutLayoutAdjuster;
import unnamed.InsetsHooks;
import unnamed.NotificationHeaderHook;
import unnamed.NotificationMenus;
import unnamed.PanelStateHook;

/**
 * SystemUI's notification features in the module start's SystemUI process, on SystemUI's stand-ins
 * shown in a window on the cover display (1208 x 1392; rotated for the landscape jobs): each hooked
 * SystemUI call goes through the host with the setting that switches the feature on, then off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1208dp-h1392dp-mdpi")
public class SystemUiNotificationTest {
    /**
     * Swaps the default qualifier's width and height, so tests marked with it run on a display
     * 1392 wide and 1208 tall.
     */
    private static final String LANDSCAPE = "w1392dp-h1208dp-land-mdpi";

    /**
     * Set by start in each test. Every hooked call and every preference change goes through it, so
     * it stays null until start runs.
     */
    private ModuleStart.ModuleProcess systemui;
    private Activity window;

    /**
     * Clears the hooks' static caches, view lists and menus, and puts MiuiConfigs' tiny-screen
     * override back to null. Without this, one test's views and flags would still be there in the
     * next test.
     */
    @After
    public void forget() throws Exception {
        ModuleStart.resetProcessStatics();
        MiuiConfigs.setTinyScreen(null);
        CutoutLayoutAdjuster.sharedCache.clear();
        CutoutLayoutAdjuster.sharedCacheBackup.clear();
        InsetsHooks.attachedViews.clear();
        NotificationHeaderHook.pendingViews.clear();
        NotificationHeaderHook.viewHeightStates.clear();
        NotificationMenus.menus.clear();
        SettingsScreen.closeStore();
    }

    @Test
    public void notificationLayoutTakesTheCutoutOffAFullWidthContainer() throws Throwable {
        // The container is shown first and then laid out, so the inset listener below acts on a
        // view that is attached to the window.
        start("notification_fullscreen=true");
        SharedNotificationContainer container = show(new SharedNotificationContainer(window));
        // A cutout 80 px wide on the left edge only. If the stock listener turns it into padding,
        // the left padding is 80.
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(80, 0, 0, 0), null, null, null, null)).build();
        Method apply = SharedNotificationContainerInjector$insetListener$1.class
                .getDeclaredMethod("onApplyWindowInsets", View.class, WindowInsets.class);
        SharedNotificationContainerInjector$insetListener$1 listener = new SharedNotificationContainerInjector$insetListener$1();
        // With notification_fullscreen on, the hooked listener leaves no left padding for the
        // cutout. After the setting is turned off, the same call gives the stock 80 px.
        systemui.call(apply, listener, container, insets);
        assertEquals(0, container.getPaddingLeft());

        systemui.set("notification_fullscreen", "false");
        systemui.call(apply, listener, container, insets);
        assertEquals(80, container.getPaddingLeft());
    }

    @Test
    @Config(qualifiers = LANDSCAPE)
    public void clearButtonLiftsAboveTheBottomAndTheStackEndsAboveIt() throws Throwable {
        // The stack fills the container and the dismiss button sits at the bottom centre, 200 x 60
        // px. Both start with no margins.
        start("landscape_compat=true");
        SharedNotificationContainer container = new SharedNotificationContainer(window);
        NotificationStackScrollLayout stack = new NotificationStackScrollLayout(window);
        View dismiss = new View(window);
        container.addView(stack, new FrameLayout.LayoutParams(-1, -1));
        container.addView(dismiss, new FrameLayout.LayoutParams(200, 60, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        show(container);
        NotificationDismissViewController controller = new NotificationDismissViewController(dismiss, stack);
        Method updateOrientation = NotificationDismissViewController.class.getDeclaredMethod("updateOrientation");
        // At mdpi one dp is one px. The button's margin is 8, and the stack's margin is 8 + 60 + 8
        // = 76, which clears the button's margin, its height and the gap above it.
        systemui.call(updateOrientation, controller);
        // 8 dp (8 px here) above the display's bottom; the stack ends 8 dp above the button.
        assertEquals(8, margins(dismiss).bottomMargin);
        assertEquals(8 + 60 + 8, margins(stack).bottomMargin);

        systemui.set("landscape_compat", "false");
        systemui.call(updateOrientation, controller);
        // With landscape_compat off, updateOrientation leaves both margins at 0.
        assertEquals(0, margins(dismiss).bottomMargin);
        assertEquals(0, margins(stack).bottomMargin);
    }

    @Test
    public void longPressBuildsTheStockMenuOnTheCover() throws Throwable {
        start("cover_notification_long_press=true");
        // Forces MiuiConfigs to report a tiny screen. Without the hook, the long press would find
        // no menu.
        MiuiConfigs.setTinyScreen(true);
        ModalWindowView modal = show(new ModalWindowView(window));
        ModalControllerImpl controller = new ModalControllerImpl(modal);
        // SystemUI's long click asks whether it runs on the tiny screen, which has no menu.
        List<Boolean> tiny = new ArrayList<>();
        // With the feature on, isTinyScreen answers false inside the long click, so the menu is
        // built and its view ends up in the modal window.
        MiuiNotificationMenuRow menu = longPress(controller, modal, tiny);
        assertEquals(List.of(false), tiny);
        assertSame(modal, menu.getMenuView().getParent());

        systemui.set("cover_notification_long_press", "false");
        tiny.clear();
        menu = longPress(controller, modal, tiny);
        // With the feature off, the same question answers true, and the menu row never gets a menu
        // view.
        assertEquals(List.of(true), tiny);
        assertNull(menu.getMenuView());
    }

    @Test
    @Config(qualifiers = LANDSCAPE)
    public void landscapePanelTakesTouchesOnTheRotatedCover() throws Throwable {
        start("landscape_compat=true");
        MiuiConfigs.setTinyScreen(true);
        View panelView = show(new FrameLayout(window));
        NotificationPanelViewController panel = new NotificationPanelViewController(panelView, new ShadeControllerImpl(),
                new NotificationShadeWindowControllerImpl());
        // The panel's touch handler refuses touches on the tiny screen in landscape.
        NotificationPanelViewController.TouchHandler handler = panel.new TouchHandler() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return !ask("isTinyScreenLandscape", view.getContext());
            }
        };
        Method onTouch = NotificationPanelViewController.TouchHandler.class.getDeclaredMethod("onTouch", View.class, MotionEvent.class);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Landscape_compat on makes isTinyScreenLandscape false, so the handler takes the touch.
        // The same event is reused after the setting is turned off, and then it is refused.
        assertEquals(true, systemui.call(onTouch, handler, panelView, down));

        systemui.set("landscape_compat", "false");
        assertEquals(false, systemui.call(onTouch, handler, panelView, down));
    }

    @Test
    @Config(qualifiers = LANDSCAPE)
    public void bellReturnHidesTheShadeLeftVisibleAfterTheCoverPanelCloses() throws Throwable {
        start("landscape_compat=true");
        // Passes only if the hook hides the shade that SystemUI leaves visible after the cover
        // panel closes.
        assertTrue(closeFromTheBell());

        systemui.set("landscape_compat", "false");
        assertFalse(closeFromTheBell());
    }

    @Test
    public void scrollRepairKeepsTheDragInAListThatCanScrollUp() throws Throwable {
        start("enabled=true");
        List<Boolean> disallowed = new ArrayList<>();
        // Records every disallow request, so the test can count how many times the list asked its
        // parent to stop intercepting.
        FrameLayout shade = new FrameLayout(window) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        NotificationStackScrollLayout list = new NotificationStackScrollLayout(window) {
            @Override
            public boolean canScrollVertically(int direction) {
                // The list can scroll up (negative direction) but never down.
                return direction < 0;
            }
        };
        shade.addView(list);
        show(shade);
        Method onTouchEvent = NotificationStackScrollLayout.class.getDeclaredMethod("onTouchEvent", MotionEvent.class);
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0);
        // With enabled on, a move in a list that can still scroll up makes exactly one request,
        // true, that keeps the drag in the list.
        systemui.call(onTouchEvent, list, move);
        assertEquals(List.of(true), disallowed);

        systemui.set("enabled", "false");
        systemui.call(onTouchEvent, list, move);
        // After the setting is turned off, the move adds no request, so the list still holds one
        // entry.
        assertEquals(List.of(true), disallowed);
    }

    @Test
    public void notificationClockFitsTheBigTimeToOneLine() throws Throwable {
        start("hide_status=true");
        TextView bigTime = new TextView(window);
        bigTime.setText("12:30");
        // A fixed height of 10 and a bottom margin of -8 stand for the stock layout that the hook
        // replaces.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, 10);
        params.bottomMargin = -8;
        FrameLayout header = new FrameLayout(window);
        header.addView(bigTime, params);
        show(header);
        CombinedHeaderController combined = new CombinedHeaderController(bigTime);
        NotificationHeaderExpandController expand = new NotificationHeaderExpandController(() -> combined, 40);
        systemui.call(NotificationHeaderExpandController.class.getDeclaredMethod("updateTranslationY"), expand);
        // The hooked updateTranslationY makes the big time taller than 10 and drops the negative
        // margin, so "12:30" fits on one line.
        assertTrue(margins(bigTime).height > 10);
        assertEquals(0, margins(bigTime).bottomMargin);

        // The reload's global refresh puts the big time back.
        systemui.set("hide_status", "false");
        // No second updateTranslationY call is made. The values come back only through the refresh
        // that the preference change causes.
        assertEquals(10, margins(bigTime).height);
        assertEquals(-8, margins(bigTime).bottomMargin);
    }

    private void start(String... preferences) throws Exception {
        // Builds the process with the given preferences before the activity is created, so the
        // window's views are made with the hooks already in place.
        systemui = ModuleStart.start(ModuleStart.SYSTEMUI, ModuleStart.preferences(preferences));
        window = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The view shown in the window on the cover display, laid out. */
    private <T extends View> T show(T view) {
        // Idling after setContentView lets the layout pass run, so the view has a display and its
        // size before it is used.
        window.setContentView(view);
        ModuleStart.idle();
        return view;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        // Assumes the view's parent gave it margin layout params. This holds for the FrameLayout
        // children used here, and any other parent type would throw ClassCastException.
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /** MiuiConfigs' answer to a SystemUI call made through the host. */
    private boolean ask(String name, Context context) {
        try {
            // The MiuiConfigs methods are static, so the receiver is null. Any Throwable is
            // wrapped because the overridden view methods that call ask cannot throw checked
            // exceptions.
            return (Boolean) systemui.call(MiuiConfigs.class.getDeclaredMethod(name, Context.class), null, context);
        } catch (Throwable error) {
            throw new AssertionError(error);
        }
    }

    /**
     * A notification row on the cover is long-pressed (its long click records the tiny-screen
     * answer), enters the modal window and gets its menu there; returns the row's menu.
     */
    private MiuiNotificationMenuRow longPress(ModalControllerImpl controller, ModalWindowView modal, List<Boolean> tiny)
            throws Throwable {
        // The entry and the row point at each other, and the row holds the menu row, before the
        // row is added to the modal window and laid out.
        NotificationEntry entry = new NotificationEntry();
        ExpandableNotificationRow row = new ExpandableNotificationRow(window) {
            @Override
            protected boolean doLongClickCallback(NotificationMenuRowPlugin.MenuItem item) {
                tiny.add(ask("isTinyScreen", getContext()));
                return super.doLongClickCallback(item);
            }
        };
        MiuiNotificationMenuRow menu = new MiuiNotificationMenuRow();
        entry.setRow(row);
        row.setEntry(entry);
        row.setMenuRow(menu);
        modal.addView(row);
        ModuleStart.idle();
        // The order matches SystemUI's own order: the long click first (which records the
        // tiny-screen answer), then entering the modal window, then adding the menu for the entry.
        systemui.call(ExpandableNotificationRow.class.getDeclaredMethod("doLongClickCallback", NotificationMenuRowPlugin.MenuItem.class),
                row, new NotificationMenuRowPlugin.MenuItem() { });
        systemui.call(ModalControllerImpl.class.getDeclaredMethod("tryAnimEnterModal", ExpandableNotificationRow.class), controller, row);
        systemui.call(ModalWindowView.class.getDeclaredMethod("addMenu", NotificationEntry.class), modal, entry);
        return menu;
    }

    /**
     * The flip home's bell opens the notification panel on the cover (the "notifications" tool arms
     * the bell for the cover display, as MultiReceiver does), the panel opens and closes while
     * SystemUI leaves the shade window visible; returns whether the shade was made invisible.
     */
    private boolean closeFromTheBell() throws Throwable {
        ShadeControllerImpl shade = new ShadeControllerImpl();
        NotificationShadeWindowControllerImpl shadeWindow = new NotificationShadeWindowControllerImpl();
        View panelView = show(new FrameLayout(window));
        NotificationPanelViewController panel = new NotificationPanelViewController(panelView, shade, shadeWindow);
        // Marks the shade as expanded and its window as visible, the state SystemUI leaves behind,
        // so the result shows whether the hook hid it.
        shade.makeExpandedVisible();
        shadeWindow.getCurrentState().panelVisible = true;
        PanelStateHook bell = PanelStateHook.instance;
        assertNotNull(bell);
        // Clears the earlier run, then sets the saved rotation to the panel's display id and puts
        // the timestamp 2200 ms after the current uptime.
        bell.reset();
        bell.savedRotation = panelView.getDisplay().getDisplayId();
        bell.timestamp = SystemClock.uptimeMillis() + 2200L;
        Method stateChanged = NotificationPanelViewController.class.getDeclaredMethod("onPanelStateChanged$2", int.class);
        systemui.call(NotificationPanelViewController.class.getDeclaredMethod("expandToNotifications"), panel);
        // The two state changes follow expandToNotifications in this order. The idle below then
        // runs any posted work before the shade's visibility is read.
        systemui.call(stateChanged, panel, 2);
        systemui.call(stateChanged, panel, 0);
        ModuleStart.idle();
        return !shade.isExpandedVisible();
    }
}

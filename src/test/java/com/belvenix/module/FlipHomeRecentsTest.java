package com.belvenix.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.systemui.shared.recents.model.Task;
import com.miui.fliphome.FlipApplication;
import com.miui.fliphome.FlipLauncher;
import com.miui.fliphome.LauncherState;
import com.miui.fliphome.gesture.BaseGestureImpl;
import com.miui.fliphome.recents.TaskStackViewLayoutStyle;
import com.miui.fliphome.recents.TaskStackViewLayoutStyleHorizontal;
import com.miui.fliphome.recents.views.RecentsContainer;
import com.miui.fliphome.recents.views.TaskStackView;
import com.miui.fliphome.recents.views.TaskView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.CoverNavigator;
import unnamed.LongPressPopup;
import unnamed.StringUtils;

/**
 * The flip home's recents features in the module start's flip home process, on the flip home's
 * stand-ins shown on the cover display (1208 x 1392; rotated for the overview): each hooked flip home
 * call goes through the host with the setting that switches the feature on, then off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1208dp-h1392dp-mdpi")
public class FlipHomeRecentsTest {
    private ModuleStart.ModuleProcess fliphome;
    private FlipApplication app;
    private ActivityController<FlipLauncher> launcher;

    @After
    public void forget() throws Exception {
        if (launcher != null) launcher.destroy();
        ModuleStart.resetProcessStatics();
        SettingsScreen.closeStore();
    }

    @Test
    public void longPressOpensTheCardMenuThatLocksAndUnlocksTheTask() throws Throwable {
        start("recents_card_long_press=true");
        setStyle(1);
        Activity window = Robolectric.buildActivity(Activity.class).setup().get();
        RecentsContainer recents = new RecentsContainer(window);
        TaskStackView stack = stack(window);
        recents.addView(stack);
        List<View> stock = new ArrayList<>();
        TaskView card = card(stack, "com.example.notes", stock);
        TaskView other = card(stack, "com.example.mail", stock);
        window.setContentView(recents);
        ModuleStart.idle();

        // The menu's lock entry locks the task; the cards come back and the header shows the lock.
        LongPressPopup menu = longPress(card);
        assertTrue(stack.isShowingMenu());
        assertEquals(View.INVISIBLE, other.getVisibility());
        click(menu, "锁定");
        assertTrue(card.getTask().isLocked);
        assertEquals(View.VISIBLE, lockIcon(card));
        assertFalse(stack.isShowingMenu());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertNull(StringUtils.recents.activePopup);
        // A locked task's menu unlocks it.
        click(longPress(card), "解锁");
        assertFalse(card.getTask().isLocked);
        assertEquals(View.GONE, lockIcon(card));
        assertEquals(List.of(), stock);

        fliphome.set("recents_card_long_press", "false");
        assertTrue(card.performLongClick());
        assertEquals(List.of(card), stock);
        assertNull(StringUtils.recents.activePopup);
    }

    @Test
    public void recentsStyleReplacesTheSystemsChoiceWithTheSetting() throws Throwable {
        start("recents_style=HORIZONTAL");
        // The system chooses the vertical style; the style it creates is the horizontal one.
        setStyle(0);
        Method create = TaskStackViewLayoutStyle.class.getDeclaredMethod("create", int.class, Context.class);
        assertTrue(fliphome.call(create, null, 0, app) instanceof TaskStackViewLayoutStyleHorizontal);
        // Once the recents view is hidden the style is put to the setting's.
        TaskStackView stack = stack(RuntimeEnvironment.getApplication());
        assertEquals(0, stack.getTaskStackViewLayoutStyle().getStyleValue());
        fliphome.call(TaskStackView.class.getDeclaredMethod("setVisibility", int.class), stack, View.GONE);
        assertEquals(1, app.getBaseGestureImpl().getTaskStackViewLayoutStyle().getStyleValue());
        assertEquals(1, stack.getTaskStackViewLayoutStyle().getStyleValue());

        // Following the system again puts its choice back.
        fliphome.set("recents_style", "SYSTEM");
        assertEquals(0, app.getBaseGestureImpl().getTaskStackViewLayoutStyle().getStyleValue());
        assertEquals(0, stack.getTaskStackViewLayoutStyle().getStyleValue());
        assertEquals(0, ((TaskStackViewLayoutStyle) fliphome.call(create, null, 0, app)).getStyleValue());
    }

    @Test
    @Config(qualifiers = "w1392dp-h1208dp-land-mdpi")
    public void coverRecentsRequestOpensTheLandscapeOverviewWhenTheLauncherGainsFocus() throws Throwable {
        start("enabled=true");
        launcher = Robolectric.buildActivity(FlipLauncher.class).setup();
        FlipLauncher home = launcher.get();
        Method focus = FlipLauncher.class.getDeclaredMethod("onWindowFocusChanged", boolean.class);
        // The cover's recents button asks for recents while the launcher has no focus: it is started on the cover.
        CoverNavigator.navigate(RuntimeEnvironment.getApplication(), 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(new ComponentName("com.miui.fliphome", "com.miui.fliphome.FlipLauncher"), started.getComponent());
        assertFalse(home.isInState(LauncherState.OVERVIEW));
        fliphome.call(focus, home, true);
        assertTrue(home.isInState(LauncherState.OVERVIEW));
        assertEquals(View.VISIBLE, home.getRecentsContainer().getVisibility());

        // A request the launcher did not take within 3 s leaves the desktop as it is.
        home.getStateManager().goToState(LauncherState.NORMAL, false);
        CoverNavigator.navigate(RuntimeEnvironment.getApplication(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        fliphome.call(focus, home, true);
        assertFalse(home.isInState(LauncherState.OVERVIEW));
    }

    private void start(String... preferences) throws Exception {
        fliphome = ModuleStart.start(ModuleStart.FLIPHOME, ModuleStart.preferences(preferences));
        app = new FlipApplication();
        app.onCreate();
    }

    /** The system's recents style set on the gesture controller through the host. */
    private void setStyle(int style) throws Throwable {
        Method set = BaseGestureImpl.class.getDeclaredMethod("setTaskStackViewLayoutStyle", int.class, Context.class);
        fliphome.call(set, app.getBaseGestureImpl(), style, app);
    }

    /** A recents task stack made through the host. */
    private TaskStackView stack(Context context) throws Throwable {
        return (TaskStackView) fliphome.host.call(TaskStackView.class.getDeclaredConstructor(Context.class), null, context);
    }

    /** A card of the package's task in the stack, inflated through the host; its own long click records it. */
    private TaskView card(TaskStackView stack, String packageName, List<View> stock) throws Throwable {
        TaskView card = new TaskView(stack.getContext());
        Intent intent = new Intent().setComponent(new ComponentName(packageName, packageName + ".Main"));
        card.onTaskBound(new Task(new Task.TaskKey(stack.getChildCount() + 1, intent, 0), false));
        card.setOnLongClickListener(view -> stock.add(view));
        stack.addView(card);
        fliphome.call(TaskView.class.getDeclaredMethod("onFinishInflate"), card);
        return card;
    }

    private LongPressPopup longPress(TaskView card) {
        assertTrue(card.performLongClick());
        LongPressPopup menu = StringUtils.recents.activePopup;
        assertTrue(menu.popupWindow.isShowing());
        return menu;
    }

    private static void click(LongPressPopup menu, String label) {
        TextView entry = (TextView) menu.content.getChildAt(0);
        assertEquals(label, entry.getText().toString());
        entry.performClick();
        ModuleStart.idle();
    }

    private static int lockIcon(TaskView card) {
        return card.getHeaderView().getLockImageView().getVisibility();
    }
}

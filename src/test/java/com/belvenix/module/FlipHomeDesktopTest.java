package com.belvenix.module;

import static com.belvenix.module.ModuleStart.FLIPHOME;
import static com.belvenix.module.ModuleStart.idle;
import static com.belvenix.module.ModuleStart.preferences;
import static com.belvenix.module.ModuleStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvenix.module.ModuleStart.ModuleProcess;
import com.miui.fliphome.FlipLauncherFragment;
import com.miui.fliphome.adapter.FlipLauncherAdapter;
import com.miui.fliphome.recyclerview.HomeRecyclerView;
import com.miui.fliphome.shortcut.ShortcutInfo;
import com.miui.fliphome.view.LauncherItemView;

import java.lang.reflect.Method;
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


/**
 * The flip home's desktop in the module start's flip home process: the columns, the app search row
 * and the blank double tap. Each hooked host method is called through the host on the flip home's
 * stand-in objects, with the setting that switches the feature on and then off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1208dp-h1392dp-mdpi")
public class FlipHomeDesktopTest {
    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        ModuleStart.resetProcessStatics();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns an adapter over n blank shortcuts. The tests use position 0 as the header row,
     * position 1 as the edit row and position 2 as a shortcut cell.
     */
    private static FlipLauncherAdapter adapter(Context context, int shortcuts) {
        List<ShortcutInfo> items = new ArrayList<>();
        for (int i = 0; i < shortcuts; i++) items.add(new ShortcutInfo());
        return new FlipLauncherAdapter(context, items);
    }

    @Test
    public void desktopTakesFourColumnsWhileTheSettingSaysFour() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("native_desktop_columns=4"));
        FlipLauncherAdapter adapter = adapter(context(), 7);
        HomeRecyclerView desktop = new HomeRecyclerView(context());
        // onViewCreated runs through the host so the hooked version sets up the desktop; the grid
        // read next is the layout manager that call left on the view.
        fliphome.call(FlipLauncherFragment.class.getMethod("onViewCreated", View.class, Bundle.class),
                new FlipLauncherFragment(adapter), desktop, null);
        GridLayoutManager grid = (GridLayoutManager) desktop.getLayoutManager();
        Method spanSize = FlipLauncherAdapter.GridSpanSizeLookup.class.getMethod("getSpanSize", int.class);
        Method bind = FlipLauncherAdapter.class.getMethod("onBindViewHolder", RecyclerView.ViewHolder.class, int.class);
        // A holder for position 2's type, which is a shortcut cell. It is bound by hand below so
        // the icon size can be read after each bind.
        RecyclerView.ViewHolder shortcut = adapter.onCreateViewHolder(desktop, adapter.getItemViewType(2));
        View icon = ((LauncherItemView) shortcut.itemView).getIconView();

        assertEquals(4, grid.getSpanCount());
        // The header row spans the four columns; a shortcut's icon shrinks to three quarters (48 to 36).
        assertEquals(4, fliphome.call(spanSize, grid.getSpanSizeLookup(), 0));
        fliphome.call(bind, adapter, shortcut, 2);
        assertEquals(36, icon.getLayoutParams().width);

        fliphome.set("native_desktop_columns", "3");
        // The setting change alone turns the existing grid to three columns, without another call
        // to onViewCreated.
        assertEquals(3, grid.getSpanCount());
        assertEquals(3, fliphome.call(spanSize, grid.getSpanSizeLookup(), 0));
        fliphome.call(bind, adapter, shortcut, 2);
        // Binding again after the change gives the icon its full 48, so a held view follows the
        // setting on its next bind.
        assertEquals(48, icon.getLayoutParams().width);
    }

    @Test
    public void editRowShowsTheSearchButtonWhileSearchIsShown() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("show_desktop_search=true"));
        FlipLauncherAdapter adapter = adapter(context(), 3);
        FlipLauncherAdapter.EditViewHolder row = (FlipLauncherAdapter.EditViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(context()), adapter.getItemViewType(1));
        FrameLayout rowView = (FrameLayout) row.itemView;
        // Kept before binding so the checks can see that this same edit text is moved into the
        // second cell and back, rather than replaced.
        TextView edit = (TextView) rowView.getChildAt(0);
        Method bindItem = FlipLauncherAdapter.EditViewHolder.class.getMethod("bindItem", ShortcutInfo.class, boolean.class);

        fliphome.call(bindItem, row, new ShortcutInfo(), false);
        // The row now holds the search button, then the edit text, each in its own cell.
        LinearLayout searchRow = (LinearLayout) rowView.getChildAt(0);
        assertEquals("搜索", ((TextView) ((FrameLayout) searchRow.getChildAt(0)).getChildAt(0)).getText().toString());
        assertSame(edit, ((FrameLayout) searchRow.getChildAt(1)).getChildAt(0));

        fliphome.set("show_desktop_search", "false");
        // Switched off, the search row is removed and the edit text is again the row's only direct
        // child.
        assertEquals(1, rowView.getChildCount());
        assertSame(edit, rowView.getChildAt(0));
    }

    /**
     * Counts the app's broadcasts that have the SYSTEM_TOOL action and a "lock" action extra. The
     * shadow keeps the broadcasts of the whole test, so the count includes earlier requests.
     */
    private static int lockRequests() {
        int count = 0;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.belvenix.module.SYSTEM_TOOL".equals(intent.getAction())
                    && "lock".equals(intent.getStringExtra("action"))) count++;
        }
        return count;
    }

    /** Two taps at the point, 150 ms apart, each a touchscreen DOWN and an UP 50 ms later. */
    private static void doubleTap(ModuleProcess fliphome, HomeRecyclerView desktop, long time, float x, float y)
            throws Throwable {
        Method dispatch = HomeRecyclerView.class.getDeclaredMethod("dispatchTouchEvent", MotionEvent.class);
        // With time 1000 the events are DOWN 1000, UP 1050, DOWN 1150, UP 1200; both events of a
        // tap share that tap's down time.
        for (long down : new long[] {time, time + 150}) {
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(down, action == MotionEvent.ACTION_DOWN ? down : down + 50,
                        action, x, y, 0);
                event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                // Each event goes through the host's dispatchTouchEvent, so the hooked dispatch
                // sees every tap.
                fliphome.call(dispatch, desktop, event);
            }
        }
    }

    @Test
    public void doubleTapOnTheBlankDesktopLocksTheScreenWhileTheSettingIsOn() throws Throwable {
        ModuleProcess fliphome = start(FLIPHOME, preferences("desktop_double_tap_lock=true"));
        // A set-up activity holds the desktop, so it is attached, focused and laid out by the idle
        // below before any tap lands.
        ActivityController<Activity> launcher = Robolectric.buildActivity(Activity.class).setup();
        HomeRecyclerView desktop = new HomeRecyclerView(launcher.get());
        new FlipLauncherFragment(adapter(launcher.get(), 4)).onViewCreated(desktop, null);
        launcher.get().setContentView(desktop);
        launcher.windowFocusChanged(true);
        idle();

        // Above the header: the four shortcuts sit at the bottom of the five rows.
        doubleTap(fliphome, desktop, 1000, 100, 100);
        assertEquals(1, lockRequests());

        fliphome.set("desktop_double_tap_lock", "false");
        // Starting at 2000, 800 ms after the first pair's last UP, keeps these taps apart from the
        // first pair.
        doubleTap(fliphome, desktop, 2000, 100, 100);
        // Still one: the count holds the first pair's request, and no new lock is asked for while
        // the setting is off.
        assertEquals(1, lockRequests());
    }
}

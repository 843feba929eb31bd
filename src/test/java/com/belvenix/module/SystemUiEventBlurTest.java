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

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.SurfaceControl;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.window.TransitionInfo;

import com.android.notification.decor.DecorWindowController;
import com.android.notification.decor.DecorWindowManagerImpl;
import com.android.systemui.plugins.miui.notification.FocusNotificationContent;
import com.android.systemui.statusbar.notification.ExpandedNotification;
import com.android.systemui.statusbar.notification.collection.NotificationEntry;
import com.android.wm.shell.ShellTaskOrganizer;
import com.android.wm.shell.transition.Transitions;
import com.belvenix.module.ModuleStart.ModuleProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDisplayManager;

import unnamed.BlurFillController2;
import unnamed.BlurFillShell;
import unnamed.EventIslandHook;
import unnamed.ModuleConfig;

/**
 * SystemUI's event bridge and blur-fill source on the host stand-ins: the module start's SystemUI
 * process, its application attached (which starts the services), and the hooked host methods
 * called through the host on stand-in objects.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SystemUiEventBlurTest {
    @After
    public void forget() throws Exception {
        SettingsScreen.closeStore();
        ModuleStart.resetProcessStatics();
    }

    /** SystemUI's process started from the file, its application attached and its services started. */
    private static ModuleProcess systemUi(String... preferences) throws Throwable {
        ModuleProcess systemui = start(SYSTEMUI, preferences(preferences));
        // SystemUI's reports reach the app's provider from SystemUI's uid.
        ShadowBinder.setCallingUid(ModuleStart.install(SYSTEMUI).applicationInfo.uid);
        Robolectric.setupContentProvider(RuntimeProvider.class, "com.belvenix.module.runtime");
        ModuleStart.application(systemui);
        idle();
        return systemui;
    }

    /** The last broadcast the flip home got from SystemUI with this action. */
    private static Intent lastSentToFlipHome(String action) {
        Intent last = null;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction()) && "com.miui.fliphome".equals(intent.getPackage())) last = intent;
        }
        return last;
    }

    /**
     * A request from the flip home to SystemUI's receiver for the action, delivered as Android does:
     * with the sender's identity (Robolectric's broadcasts carry none).
     */
    private static void fromFlipHome(Intent request) {
        Application app = RuntimeEnvironment.getApplication();
        int uid = ModuleStart.install("com.miui.fliphome").applicationInfo.uid;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (!wrapper.intentFilter.hasAction(request.getAction())) continue;
            BroadcastReceiver receiver = wrapper.broadcastReceiver;
            receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, false, false, false, null,
                    0, 0, uid, "com.miui.fliphome"));
            receiver.onReceive(wrapper.context, request);
            return;
        }
        throw new AssertionError("No receiver for " + request.getAction());
    }

    /** A touch on the view through the hooked dispatch, as the cover's input reaches it. */
    private static void touch(ModuleProcess systemui, View view, int action, float y, long time) throws Throwable {
        MotionEvent event = MotionEvent.obtain(0L, time, action, 200f, y, 0);
        systemui.call(ViewGroup.class.getDeclaredMethod("dispatchTouchEvent", MotionEvent.class), view, event);
        event.recycle();
    }

    @Test
    public void eventBridgeTakesTheDecorWindowsFocusContentAndHidesTheWindowUntilTheSettingIsOff() throws Throwable {
        int cover = ShadowDisplayManager.addDisplay("w1208dp-h1392dp-mdpi");
        ModuleProcess systemui = systemUi("enabled=true", "event_island=true");
        Application app = RuntimeEnvironment.getApplication();
        EventIslandHook events = EventIslandHook.instance;
        assertTrue(events.registered);
        // The flip home registers as the island's host on the cover display.
        Bundle host = new Bundle();
        host.putBinder("host", new Binder());
        fromFlipHome(new Intent("com.belvenix.module.EVENT_REQUEST").putExtra("action", "host")
                .putExtra("display", cover).putExtras(host));
        idle();

        // SystemUI's decor window shows a focus notification: the content update goes through the hooks.
        DecorWindowController window = new DecorWindowController(app);
        DecorWindowManagerImpl decor = (DecorWindowManagerImpl) systemui.host.call(
                DecorWindowManagerImpl.class.getConstructor(Context.class, DecorWindowController.class), null, app, window);
        View deco = new FrameLayout(app);
        StatusBarNotification posted = new StatusBarNotification("com.example.rides", "com.example.rides", 1, null,
                Process.myUid(), 0, new Notification.Builder(app, "rides").setContentTitle("Ride").build(),
                UserHandle.CURRENT, null, 0L);
        decor.setCurrentEntry(new NotificationEntry(new ExpandedNotification(posted,
                new FocusNotificationContent(deco, new FrameLayout(app), new FrameLayout(app), new FrameLayout(app))), null));
        systemui.call(DecorWindowController.class.getDeclaredMethod("showHideWindow", boolean.class, boolean.class),
                window, true, false);
        assertSame(deco, systemui.call(DecorWindowManagerImpl.class.getDeclaredMethod("updateView", boolean.class),
                decor, false));
        idle();
        // The island binds the decor's content and tells the flip home of the focus notification.
        assertTrue(events.bound);
        Intent state = lastSentToFlipHome("com.belvenix.module.EVENT_STATE");
        assertTrue(state.getBooleanExtra("available", false));
        assertTrue(state.getBooleanExtra("focus", false));
        assertEquals(1, state.getIntExtra("events", -1));

        // The flip home takes the focus notification: SystemUI's decor window is hidden and lets touches through.
        fromFlipHome(new Intent("com.belvenix.module.EVENT_REQUEST").putExtra("action", "ack")
                .putExtra("generation", state.getLongExtra("generation", 0L)).putExtras(host));
        idle();
        View root = deco.getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        assertEquals(0f, params.alpha, 0f);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(0f, root.getAlpha(), 0f);

        // The flip home hides its buttons: the island expands. Swiped up, it collapses, even when a
        // tap stops the dismiss on its way.
        fromFlipHome(new Intent("com.belvenix.module.EVENT_REQUEST").putExtra("action", "buttons")
                .putExtra("buttons_hidden", true).putExtra("generation", events.generation).putExtras(host));
        idle();
        assertTrue(events.expanded);
        View island = events.layoutView;
        island.layout(0, 0, 400, 400);
        touch(systemui, island, MotionEvent.ACTION_DOWN, 300f, 0L);
        touch(systemui, island, MotionEvent.ACTION_MOVE, 200f, 50L);
        touch(systemui, island, MotionEvent.ACTION_UP, 100f, 100L);
        assertTrue(events.expanded);
        touch(systemui, island, MotionEvent.ACTION_DOWN, 100f, 150L);
        touch(systemui, island, MotionEvent.ACTION_UP, 100f, 200L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(events.expanded);
        assertEquals(0f, island.getTranslationY(), 0f);

        // The setting off: the decor window is SystemUI's own again and the island is unavailable.
        systemui.host.putRemotePreference(ModuleConfig.GROUP, "event_island", "false");
        idle();
        params = (WindowManager.LayoutParams) root.getLayoutParams();
        assertEquals(1f, params.alpha, 0f);
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        assertEquals(1f, root.getAlpha(), 0f);
        state = lastSentToFlipHome("com.belvenix.module.EVENT_STATE");
        assertFalse(state.getBooleanExtra("available", true));
        assertFalse(state.getBooleanExtra("focus", true));
    }

    @Test
    public void blurSourceFollowsTheShellsTasksAndTransitions() throws Throwable {
        ModuleProcess systemui = systemUi("enabled=true");
        BlurFillController2 blur = BlurFillController2.instance;
        assertTrue(blur.registered);
        Handler main = blur.handler;

        // A task appears in the shell's organizer: the refresh reads that organizer's tasks, and it is scheduled.
        ShellTaskOrganizer organizer = new ShellTaskOrganizer();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.taskId = 7;
        systemui.call(ShellTaskOrganizer.class.getDeclaredMethod("onTaskAppeared", ActivityManager.RunningTaskInfo.class,
                SurfaceControl.class), organizer, task, new SurfaceControl());
        assertSame(organizer, blur.lock);
        assertTrue(main.hasCallbacks(blur.refreshRunnable));
        idle();
        systemui.call(ShellTaskOrganizer.class.getDeclaredMethod("onTaskVanished", ActivityManager.RunningTaskInfo.class),
                organizer, task);
        assertTrue(main.hasCallbacks(blur.refreshRunnable));
        idle();

        // The shell's transitions: once made, the blur fill waits for their idle boundary on the shell's thread.
        List<Runnable> shellThread = new ArrayList<>();
        Transitions transitions = (Transitions) systemui.host.call(Transitions.class.getConstructor(Executor.class), null,
                (Executor) shellThread::add);
        idle();
        BlurFillShell boundary = blur.transitionHook;
        assertSame(transitions, boundary.target);
        assertFalse(boundary.isIdle());
        shellThread.remove(0).run();
        assertTrue(boundary.isIdle());
        idle();

        // A transition becomes ready: a new sequence, so the corners wait for the next idle boundary.
        int sequence = boundary.sequence.get();
        systemui.call(Transitions.class.getDeclaredMethod("onTransitionReady", IBinder.class, TransitionInfo.class,
                SurfaceControl.Transaction.class, SurfaceControl.Transaction.class), transitions, new Binder(),
                new TransitionInfo(WindowManager.TRANSIT_OPEN, 0), new SurfaceControl.Transaction(),
                new SurfaceControl.Transaction());
        assertEquals(sequence + 1, boundary.sequence.get());
        assertTrue(main.hasCallbacks(blur.refreshRunnable));
        idle();
        assertFalse(boundary.isIdle());
        shellThread.remove(0).run();
        assertTrue(boundary.isIdle());
    }
}

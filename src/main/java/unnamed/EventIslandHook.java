/*
 * Hooks a host notification-decor window and its notification collection by reflection, then keeps
 * a small cover-display "island" in step with the focused notification. Every hook and helper
 * object gets this instance as its owner. refreshState is the central step: it finds the focused
 * notification for the current user, tracks a generation per notification key, captures timer and
 * progress, updates the shared status bar timer state, and calls applyWindowParams. That method
 * hides or restores the native focus window. refreshState ends by broadcasting a deduplicated
 * state intent to a receiving package as the current user. canShowIsland gates both the broadcast
 * and the window override, and scheduleRefresh collapses repeated refresh requests into one post
 * on the main looper.
 */
package unnamed;

import android.app.Application;
import android.app.BroadcastOptions;
import android.app.KeyguardManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Holds all mutable island state in public fields, which the helper classes read and write through
 * their owner reference.
 */
public final class EventIslandHook {
    /**
     * Assigned only as the last step of installHooks, so it stays null if any lookup or hook
     * installation throws.
     */
    public static EventIslandHook instance;

    /**
     * Set only while applyWindowParams pushes a layout to the window manager; a nested
     * applyWindowParams call during that push returns at once.
     */
    public boolean updating;
    public Handler handler;
    public RefreshRunnable refreshTask;
    public Object decorManager;
    public Object decorController;
    public Application application;
    public Object notifCollection;
    public Field rootViewField;
    public Field layoutParamsField;
    public Field windowManagerField;
    public Field sbnField;
    public Field readOnlySetField;
    public Method getCurrentUserMethod;
    public Method currentEntryMethod;
    public Method decorShownMethod;
    /**
     * canShowIsland requires this binder to be non-null and alive; resetState unlinks the death
     * recipient and clears it.
     */
    public IBinder binder;
    public BinderDeathRecipient2 deathRecipient;
    /**
     * resetState calls unlinkToDeath only when this is true, so a recipient that was never linked
     * is not unlinked.
     */
    public boolean deathLinked;
    public Context userContext;
    /**
     * Starts at -1 so the first sendToUser always builds a user context, because real user ids are
     * never negative.
     */
    public int contextUserId;
    public Method createContextAsUserMethod;
    public Method registerReceiverAsUserMethod;
    public UserHandle allUsers;
    public String currentKey;
    /**
     * refreshState treats the focus view as bound only when this equals the focused notification's
     * key.
     */
    public String trackedKey;
    public boolean bound;
    /**
     * Starts at 1 and is incremented each time refreshState sees a new focused key. It is part of
     * every broadcast state, so the receiver can tell successive focus sessions apart.
     */
    public long generation;
    /**
     * Zero means no generation has been accepted. The log line reports accepted when this equals
     * generation.
     */
    public long acceptedGeneration;
    /**
     * The last broadcast state string; refreshState sends nothing while the newly built string
     * equals it, and clearing it to empty forces the next send.
     */
    public String lastState;
    public String lastLog;
    public boolean expanded;
    public String expandedKey;
    /**
     * timerKey, timerText and timerBase remember the last chronometer reading together with the
     * key it came from. They are cleared whenever the focused key changes, so a stale clock is
     * never shown for another notification.
     */
    public String timerKey;
    public String timerText;
    public long timerBase;
    /**
     * stateStamp of -1 never equals generation (at least 1), so expansion in refreshState is
     * allowed until the stamp is set to the current generation.
     */
    public ExpandState expandState;
    /**
     * Compared with the live current user on every refresh; -1 never matches, so
     * shouldShowNativeFocus returns false until it is set.
     */
    public int currentUserId;
    /**
     * A copy of the decor window's layout params taken the first time the override applies. Null
     * means the window currently carries its own values. restoreWindow writes it back and clears
     * it.
     */
    public WindowManager.LayoutParams savedParams;
    public View layoutView;
    public AttachStateListener attachListener;
    public SwipeDismissTouchHandler alphaRestorer;
    public Field focusContentField;
    public Method[] focusDecoMethods;
    public Object focusContent;
    public View focusContentView;
    public Notification focusNotification;
    public Chronometer timerView;
    public boolean active;
    public boolean suspended;
    public boolean decorReady;
    /**
     * -1 selects no display, so canShowIsland fails at the display lookup until a real id is set.
     */
    public int displayId;
    public DecorWindowHooker contentUpdater;
    public SearchTextWatcher timerWatcher;

    public static void installHooks(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        try {
            EventIslandHook hook = new EventIslandHook();
            hook.handler = new Handler(Looper.getMainLooper());
            RefreshRunnable r = new RefreshRunnable(0);
            r.owner = hook;
            // The fence orders the owner write before the helper is stored in a field. Another
            // thread that reads the field then sees its owner set. The same pattern repeats for
            // each helper below.
            VarHandle.storeStoreFence();
            hook.refreshTask = r;
            hook.contextUserId = -1;
            hook.currentUserId = -1;
            hook.trackedKey = "";
            hook.expandedKey = "";
            hook.timerKey = "";
            hook.timerText = "";
            AttachStateListener al = new AttachStateListener(0);
            al.owner = hook;
            VarHandle.storeStoreFence();
            hook.attachListener = al;
            RefreshRunnable r2 = new RefreshRunnable(1);
            r2.owner = hook;
            VarHandle.storeStoreFence();
            hook.alphaRestorer = new SwipeDismissTouchHandler(r2);
            hook.expandState = new ExpandState();
            // -1 here lets the first expansion in refreshState happen, because it never equals a
            // generation.
            hook.expandState.stateStamp = -1L;
            hook.displayId = -1;
            hook.generation = 1L;
            hook.currentKey = "";
            hook.lastState = "";
            hook.lastLog = "";
            SearchTextWatcher w = new SearchTextWatcher(0);
            w.owner = hook;
            VarHandle.storeStoreFence();
            hook.timerWatcher = w;
            VarHandle.storeStoreFence();
            // Each host class, method and field is resolved through the host class loader. A
            // missing one throws out of this method, so instance stays unset.
            Class<?> decorClass = classLoader.loadClass("com.android.notification.decor.DecorWindowManagerImpl");
            Class<?> controllerClass = classLoader.loadClass("com.android.notification.decor.DecorWindowController");
            Class<?> entryClass = classLoader.loadClass("com.android.systemui.statusbar.notification.collection.NotificationEntry");
            Class<?> collectionClass = classLoader.loadClass("com.android.systemui.statusbar.notification.collection.NotifCollection");
            hook.currentEntryMethod = decorClass.getDeclaredMethod("getCurrentEntry");
            hook.currentEntryMethod.setAccessible(true);
            hook.decorShownMethod = decorClass.getDeclaredMethod("decorWindowCanShown");
            hook.decorShownMethod.setAccessible(true);
            hook.rootViewField = controllerClass.getDeclaredField("mWindowRootView");
            hook.rootViewField.setAccessible(true);
            hook.layoutParamsField = controllerClass.getDeclaredField("mLayoutParams");
            hook.layoutParamsField.setAccessible(true);
            hook.windowManagerField = controllerClass.getDeclaredField("mWindowManager");
            hook.windowManagerField.setAccessible(true);
            hook.sbnField = entryClass.getDeclaredField("mSbn");
            hook.sbnField.setAccessible(true);
            hook.readOnlySetField = collectionClass.getDeclaredField("mReadOnlyNotificationSet");
            hook.readOnlySetField.setAccessible(true);
            // ActivityManager.getCurrentUser is static, so it is later invoked with a null
            // receiver.
            hook.getCurrentUserMethod = Class.forName("android.app.ActivityManager").getDeclaredMethod("getCurrentUser");
            hook.getCurrentUserMethod.setAccessible(true);
            hook.createContextAsUserMethod = Context.class.getDeclaredMethod("createContextAsUser", UserHandle.class, Integer.TYPE);
            hook.createContextAsUserMethod.setAccessible(true);
            hook.registerReceiverAsUserMethod = Context.class.getDeclaredMethod("registerReceiverAsUser", BroadcastReceiver.class, UserHandle.class, IntentFilter.class, String.class, Handler.class, Integer.TYPE);
            hook.registerReceiverAsUserMethod.setAccessible(true);
            Field allField = UserHandle.class.getDeclaredField("ALL");
            allField.setAccessible(true);
            // UserHandle.ALL is a static field, so get is called with a null instance.
            hook.allUsers = (UserHandle) allField.get(null);
            Field contentField = classLoader.loadClass("com.android.systemui.statusbar.notification.ExpandedNotification").getDeclaredField("focusContent");
            contentField.setAccessible(true);
            hook.focusContentField = contentField;
            // The four deco getters are held in one array. refreshState checks whether any of them
            // returns the tracked focus view.
            Method[] decos = new Method[4];
            Class<?> contentClass = classLoader.loadClass("com.android.systemui.plugins.miui.notification.FocusNotificationContent");
            decos[0] = contentClass.getDeclaredMethod("getDeco");
            decos[0].setAccessible(true);
            decos[1] = contentClass.getDeclaredMethod("getDecoDark");
            decos[1].setAccessible(true);
            decos[2] = contentClass.getDeclaredMethod("getDecoLand");
            decos[2].setAccessible(true);
            decos[3] = contentClass.getDeclaredMethod("getDecoLandDark");
            decos[3].setAccessible(true);
            hook.focusDecoMethods = decos;
            // Every constructor of the decor manager is hooked, so each instance the host creates
            // passes through the interceptor.
            for (Constructor<?> constructor : decorClass.getDeclaredConstructors()) {
                MethodHookInterceptor interceptor = new MethodHookInterceptor(0);
                interceptor.owner = hook;
                VarHandle.storeStoreFence();
                module.hook(constructor).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(interceptor);
            }
            for (Method method : decorClass.getDeclaredMethods()) {
                // Matching is by name only, so all overloads with one of these six names are
                // hooked.
                if (Set.of("updateContentView", "onlyUpdateContentView", "updateView", "updateRemoteView", "emptyCurrentBean", "removeDecorWindow").contains(method.getName())) {
                    HookDispatcher3 dispatcher = new HookDispatcher3(14);
                    dispatcher.target = hook;
                    // The hooked Method itself is passed to the dispatcher as extra.
                    dispatcher.extra = method;
                    VarHandle.storeStoreFence();
                    module.hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(dispatcher);
                }
            }
            Method updateLayoutParams = controllerClass.getDeclaredMethod("updateLayoutParams");
            updateLayoutParams.setAccessible(true);
            MethodHookInterceptor layoutInterceptor = new MethodHookInterceptor(2);
            layoutInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(updateLayoutParams).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(layoutInterceptor);
            Method refreshWindow = controllerClass.getDeclaredMethod("refreshWindow", Integer.TYPE, Boolean.TYPE, Boolean.TYPE);
            refreshWindow.setAccessible(true);
            MethodHookInterceptor refreshInterceptor = new MethodHookInterceptor(3);
            refreshInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(refreshWindow).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(refreshInterceptor);
            Method showHideWindow = controllerClass.getDeclaredMethod("showHideWindow", Boolean.TYPE, Boolean.TYPE);
            showHideWindow.setAccessible(true);
            MethodHookInterceptor showHideInterceptor = new MethodHookInterceptor(4);
            showHideInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(showHideWindow).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(showHideInterceptor);
            Method removeWindow = controllerClass.getDeclaredMethod("removeWindow");
            removeWindow.setAccessible(true);
            MethodHookInterceptor removeInterceptor = new MethodHookInterceptor(5);
            removeInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(removeWindow).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(removeInterceptor);
            Method dispatchEvents = collectionClass.getDeclaredMethod("dispatchEvents");
            dispatchEvents.setAccessible(true);
            MethodHookInterceptor eventsInterceptor = new MethodHookInterceptor(6);
            eventsInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(dispatchEvents).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(eventsInterceptor);
            // This hook and the two View hooks below apply to every view in the host process, not
            // only to the decor window.
            Method dispatchTouchEvent = ViewGroup.class.getDeclaredMethod("dispatchTouchEvent", MotionEvent.class);
            MethodHookInterceptor touchInterceptor = new MethodHookInterceptor(7);
            touchInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(dispatchTouchEvent).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(touchInterceptor);
            MethodHookInterceptor visibilityInterceptor = new MethodHookInterceptor(8);
            visibilityInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(View.class.getDeclaredMethod("setVisibility", Integer.TYPE)).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(visibilityInterceptor);
            MethodHookInterceptor alphaInterceptor = new MethodHookInterceptor(1);
            alphaInterceptor.owner = hook;
            VarHandle.storeStoreFence();
            module.hook(View.class.getDeclaredMethod("setAlpha", Float.TYPE)).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(alphaInterceptor);
            // The content updater is optional. If the check or its construction fails, the failure
            // is logged and installation still completes.
            try {
                if (DecorWindowHooker.hasOnlyUpdateContentView(decorClass)) {
                    AnimationsSupplier s = new AnimationsSupplier(2);
                    s.owner = hook;
                    VarHandle.storeStoreFence();
                    hook.contentUpdater = new DecorWindowHooker(module, classLoader, s);
                } else {
                    Logger.info("Native event palette retained: host has no per-child content update");
                }
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                Logger.warn("Native event palette retained; event bridge still available", e);
            }
            // Published only after every hook is in place.
            instance = hook;
            Logger.info("Event island native focus hooks installed; native actions and alerts retained");
        } catch (Throwable ex) {
            // The catch wraps all of install, so checked reflection errors leave here undeclared
            // and unchanged.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Checks each precondition in order and returns false at the first failure. It needs an
     * application, no suspension, and a live binder. The module must be enabled with event island
     * on, and the keyguard must not be locked. The display at displayId must be on and of cover
     * size. For example, a cover display rotated to landscape passes only when landscapeCompat is
     * set.
     */
    public final boolean canShowIsland() {
        Application app = application;
        if (app == null || suspended) return false;
        IBinder b = binder;
        if (b == null || !b.isBinderAlive()) return false;
        ModuleConfig settings = NativeModule.config();
        if (!settings.enabled || !settings.eventIsland ||
                app.getSystemService(KeyguardManager.class).isKeyguardLocked()) return false;
        Display display = app.getSystemService(DisplayManager.class).getDisplay(displayId);
        if (display == null || display.getState() != Display.STATE_ON) return false;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        if (!CommonUtils.isCoverDisplaySize(metrics.widthPixels, metrics.heightPixels)) return false;
        return !ComparisonUtils.isLandscape(display.getRotation()) || settings.landscapeCompat;
    }

    /**
     * True only when the focused notification belongs to the user recorded in currentUserId, is
     * not urgent, and has a non-empty key. In addition, either the mini window occupies this
     * display or the key is the expanded one. Reflection errors are rethrown unchecked.
     */
    public final boolean shouldShowNativeFocus() {
        try {
            if (!active || !canShowIsland() || layoutView == null) return false;
            int userId = (int) getCurrentUserMethod.invoke(null);
            StatusBarNotification sbn = findNotification(userId);
            if (currentUserId != userId || sbn == null) return false;
            String key = sbn.getKey();
            String expanded = expandedKey;
            boolean mini = MiniWindowHooks.isOccupiedDisplay(displayId);
            // A timer only counts as active for the key refreshState last recorded. A different
            // focused key makes an alarm urgent again.
            boolean timerActive = sbn.getKey().equals(currentKey) && hasActiveTimer();
            boolean urgent = isUrgentNotification(sbn.getNotification(), timerActive);
            return !urgent && !key.isEmpty() && (mini || key.equals(expanded));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Prefers the decor manager's current entry, but only once the decor is ready and the host
     * reports the decor window can show. An entry from another user is dropped. When nothing is
     * found and expandedKey is set, it falls back to scanning the collection for that key under
     * userId. Returns null when both fail.
     */
    public final StatusBarNotification findNotification(int userId) throws IllegalAccessException, InvocationTargetException {
        StatusBarNotification sbn = null;
        if (decorManager != null && decorReady && (boolean) decorShownMethod.invoke(decorManager)) {
            Object entry = currentEntryMethod.invoke(decorManager);
            sbn = entry == null ? null : (StatusBarNotification) sbnField.get(entry);
            // Each user's UIDs start at userId * 100000
            if (sbn == null || !UserHandle.getUserHandleForUid(sbn.getUid()).equals(UserHandle.getUserHandleForUid(userId * 100000))) {
                sbn = null;
            }
        }
        // The fallback keeps an expanded island tied to its notification while the decor manager
        // is not showing it.
        if (sbn == null && !expandedKey.isEmpty() && notifCollection != null) {
            for (Object entry : (Collection<?>) readOnlySetField.get(notifCollection)) {
                StatusBarNotification item = (StatusBarNotification) sbnField.get(entry);
                if (item.getUserId() == userId && expandedKey.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return sbn;
    }

    /**
     * A full-screen intent or the call category is always urgent. The alarm category is urgent
     * only without an active timer, so an alarm with a running countdown stays on the island.
     */
    public static boolean isUrgentNotification(Notification notification, boolean timerActive) {
        return notification.fullScreenIntent != null || "call".equals(notification.category) || (!timerActive && "alarm".equals(notification.category));
    }

    /**
     * Registers listeners on each newly seen root view, then either restores the native window or
     * applies the island override. The override starts from the saved original flags, position and
     * alpha. If expanded and the mini slot is free, the window stays touchable and the view
     * opaque. Otherwise the window gets alpha 0 and FLAG_NOT_TOUCHABLE. The window manager is
     * called only when something changed.
     */
    public final void applyWindowParams() {
        try {
            if (updating || decorController == null) return;
            View view = (View) rootViewField.get(decorController);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParamsField.get(decorController);
            if (view == null || params == null) return;
            // Listeners are added once per distinct root view. A view seen again is not registered
            // twice.
            if (layoutView != view) {
                layoutView = view;
                AttachStateListener attach = new AttachStateListener(1);
                attach.owner = this;
                VarHandle.storeStoreFence();
                view.addOnAttachStateChangeListener(attach);
                LayoutChangeListener layout = new LayoutChangeListener(1);
                layout.owner = this;
                VarHandle.storeStoreFence();
                view.addOnLayoutChangeListener(layout);
            }
            if (!shouldShowNativeFocus()) {
                restoreWindow();
                return;
            }
            // Saved only once, so later calls compare against the host's original values and not
            // against earlier overrides.
            if (savedParams == null) {
                savedParams = new WindowManager.LayoutParams();
                savedParams.copyFrom(params);
            }
            int oldFlags = params.flags;
            int oldX = params.x;
            float oldAlpha = params.alpha;
            // Resetting to the saved values first makes the result depend only on the current
            // state, not on what an earlier call left in params.
            params.flags = savedParams.flags;
            params.x = savedParams.x;
            params.y = savedParams.y;
            params.alpha = savedParams.alpha;
            boolean miniTransition = expanded && !MiniWindowHooks.isOccupiedDisplay(displayId);
            if (expanded && miniTransition) {
                params.flags &= ~WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
                view.setAlpha(1.0F);
            } else {
                params.alpha = 0.0F;
                params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            // In every non-expanded case the root view is also made transparent, and the alpha
            // restorer is reset.
            if (!miniTransition) {
                view.setAlpha(0.0F);
                alphaRestorer.reset();
            }
            // The y field is not compared, so a change in y alone does not trigger a window
            // update.
            if (view.isAttachedToWindow() && (params.flags != oldFlags || params.x != oldX || params.alpha != oldAlpha)) {
                updating = true;
                try {
                    ((WindowManager) windowManagerField.get(decorController)).updateViewLayout(view, params);
                } finally {
                    updating = false;
                }
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Drops all expansion, timer and binding state and gives the window back to the host.
     * currentKey, generation and lastState are left alone; callers that need a fresh broadcast
     * clear lastState themselves.
     */
    public final void resetState() {
        ExpandState state = expandState;
        state.buttonsHidden = false;
        state.stateStamp = -1L;
        acceptedGeneration = 0L;
        expandedKey = "";
        timerKey = "";
        timerText = "";
        timerBase = 0L;
        expanded = false;
        restoreWindow();
        IBinder b = binder;
        // Unlinking is attempted only for a recipient that was linked to a binder that is still
        // alive.
        if (b != null && deathRecipient != null && deathLinked && b.isBinderAlive()) {
            binder.unlinkToDeath(deathRecipient, 0);
        }
        binder = null;
        deathRecipient = null;
        deathLinked = false;
        displayId = -1;
        currentUserId = -1;
    }

    /**
     * True when a chronometer is attached and either counts up or has a count-down base still in
     * the future. Otherwise it falls back to the remembered base for the current key. For example,
     * a countdown whose base is 5000 ms after now is active. Once that base has passed, the
     * remembered timerBase must also lie in the future.
     */
    public final boolean hasActiveTimer() {
        Chronometer chronometer = timerView;
        return chronometer != null
                && (!chronometer.isCountDown() || chronometer.getBase() > SystemClock.elapsedRealtime())
                || !currentKey.isEmpty() && timerKey.equals(currentKey) && timerBase > SystemClock.elapsedRealtime();
    }

    /**
     * View alpha is restored even when there are no saved params. Window params are written back
     * only when savedParams exists. savedParams is cleared only after a successful push, so a
     * reflection failure leaves it set for a later retry.
     */
    public final void restoreWindow() {
        alphaRestorer.reset();
        if (layoutView != null) layoutView.setAlpha(1.0F);
        if (savedParams == null || decorController == null) return;
        try {
            restoreLayoutParams();
            View view = (View) rootViewField.get(decorController);
            if (view != null && view.isAttachedToWindow()) {
                ((WindowManager) windowManagerField.get(decorController)).updateViewLayout(view,
                        (WindowManager.LayoutParams) layoutParamsField.get(decorController));
            }
            savedParams = null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger.warn("Cannot restore native focus window", e);
        }
    }

    /**
     * Removing the pending task before posting means several calls before the main looper runs
     * lead to one refresh.
     */
    public final void scheduleRefresh() {
        Handler h = handler;
        RefreshRunnable task = refreshTask;
        h.removeCallbacks(task);
        h.post(task);
    }

    /**
     * Copies back exactly the four fields applyWindowParams overrides. The window manager is not
     * updated here.
     */
    public final void restoreLayoutParams() {
        try {
            if (savedParams == null || decorController == null) return;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParamsField.get(decorController);
            params.x = savedParams.x;
            params.y = savedParams.y;
            params.flags = savedParams.flags;
            params.alpha = savedParams.alpha;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Reuses one context per user and rebuilds it only when userId changes. The user handle comes
     * from userId * 100000, so user 10 maps to uid 1000000. The broadcast is limited to one
     * package, requires receivers to hold the INJECT_EVENTS permission, and shares the sender's
     * identity with them.
     */
    public final void sendToUser(Intent intent, int userId) throws IllegalAccessException, InvocationTargetException {
        if (userContext == null || contextUserId != userId) {
            userContext = (Context) createContextAsUserMethod.invoke(application, UserHandle.getUserHandleForUid(userId * 100000), 0);
            contextUserId = userId;
        }
        intent.setPackage("com.miui.fliphome").putExtra("user", UserHandle.getUserHandleForUid(userId * 100000));
        userContext.sendBroadcast(intent, "android.permission.INJECT_EVENTS",
                BroadcastOptions.makeBasic().setShareIdentityEnabled(true).toBundle());
    }

    /**
     * Acts only when the extra is present and differs from the stored value. Resetting stateStamp
     * to -1 lets refreshState expand again in the current generation. Showing the buttons
     * collapses the island.
     */
    public final void applyButtonsHidden(Intent intent) {
        if (!intent.hasExtra("buttons_hidden")) return;
        boolean hidden = intent.getBooleanExtra("buttons_hidden", false);
        if (expandState.buttonsHidden == hidden) return;
        expandState.buttonsHidden = hidden;
        expandState.stateStamp = -1L;
        if (!hidden) {
            expanded = false;
            alphaRestorer.reset();
        }
    }

    /**
     * Runs one full sync pass. It handles a user switch, drives the optional content updater, and
     * tracks the focused key and its bound view. It then updates the status bar timer, decides
     * expansion, adjusts the window and broadcasts the state. Reflection failures propagate to the
     * caller.
     */
    public final void refreshState() throws IllegalAccessException, NoSuchFieldException, InvocationTargetException {
        int userId = (int) getCurrentUserMethod.invoke(null);
        // A user switch while bound drops all state. It then asks the new user's receiver to
        // resync, because the old lastState no longer applies.
        if (binder != null && currentUserId != userId) {
            resetState();
            lastState = "";
            sendToUser(new Intent("com.belvenix.module.EVENT_STATE").putExtra("resync", true),
                    (int) getCurrentUserMethod.invoke(null));
        }
        DecorWindowHooker updater = contentUpdater;
        if (updater != null) {
            Object manager = decorManager;
            Method update = updater.bgUpdateMethod;
            if (manager != null) {
                Object target = updater.bgHelperField.get(manager);
                if (target != null) {
                    boolean enabled = updater.owner.getAsBoolean();
                    // While enabled, the update runs again for each new target or until it is
                    // applied. On disable, the flag is cleared before one last update call.
                    if (enabled && (target != updater.appliedTarget || !updater.applied)) {
                        update.invoke(target);
                    } else if (!enabled && updater.applied) {
                        updater.applied = false;
                        update.invoke(target);
                    }
                }
            }
        }
        StatusBarNotification sbn = findNotification(userId);
        View root = decorController == null ? null : (View) rootViewField.get(decorController);
        String key = sbn == null ? "" : sbn.getKey();
        // A new focused key, including a change to or from none, starts a new generation and
        // clears everything tied to the old one.
        if (!key.equals(currentKey)) {
            currentKey = key;
            generation++;
            acceptedGeneration = 0L;
            expandedKey = "";
            expanded = false;
            timerKey = "";
            timerText = "";
            timerBase = 0L;
        }
        // The focus view counts as bound only if it belongs to this key and still matches the
        // notification's focus content. When that content is null, the tracked Notification must
        // be the same object.
        boolean nextBound = sbn != null && root != null && root.isAttachedToWindow()
                && focusContentView != null && trackedKey.equals(sbn.getKey())
                && (!root.isAttachedToWindow() || focusContentView.isAttachedToWindow())
                && focusContent == focusContentField.get(sbn)
                && (focusContent != null || focusNotification == sbn.getNotification());
        // With focus content present, one of the four deco views must be the tracked view.
        if (nextBound && focusContent != null) {
            boolean found = false;
            for (Method method : focusDecoMethods) {
                if (method.invoke(focusContent) == focusContentView) {
                    found = true;
                    break;
                }
            }
            nextBound = found;
        }
        if (nextBound) {
            View ancestor = focusContentView;
            // Walks up the parents until reaching root or a non-View parent. The view is bound
            // only if root is reached.
            while (ancestor != root && ancestor.getParent() instanceof View parent) {
                ancestor = parent;
            }
            nextBound = ancestor == root;
        }
        bound = nextBound;
        // Detaches the text watcher from any previous chronometer when the view is unbound.
        setTimerView(nextBound ? findChronometer(focusContentView) : null);
        if (timerView != null) {
            timerKey = currentKey;
            timerText = timerView.getText().toString();
            // Only a countdown stores a base. Counting up stores 0, which hasActiveTimer never
            // treats as future.
            timerBase = timerView.isCountDown() ? timerView.getBase() : 0L;
        }
        android.app.Notification n = sbn == null ? null : sbn.getNotification();
        long v652CameraBase = timerBase;
        String focusKey = currentKey;
        // Reading and updating the shared last key here forces a status bar update below whenever
        // the focused key changes.
        boolean sameTimerKey = StatusBarIconHook.lastTimerKey.equals(focusKey);
        StatusBarIconHook.lastTimerKey = focusKey;
        // Call notifications never feed the stopwatch state.
        TimerInfo cameraTimer = n == null || "call".equals(n.category) ? null :
                TimerInfo.fromNotification(n, true);
        boolean cameraActive = cameraTimer != null && cameraTimer.when > 0L;
        // Types 1 and 3 are treated as running. For them, elapsed is now minus when. Otherwise it
        // is systemCurrent minus when, so when = 1000 and systemCurrent = 4000 give 3000 ms.
        // Negative results clamp to 0.
        boolean cameraRunning = cameraActive && (cameraTimer.type == 1 || cameraTimer.type == 3);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long cameraRunningElapsed = cameraActive
                ? Math.max(0L, (cameraRunning ? System.currentTimeMillis() : cameraTimer.systemCurrent) - cameraTimer.when)
                : 0L;
        // A stopped timer without an end time is not shown
        if (cameraActive && !cameraRunning && cameraTimer.systemCurrent <= 0L) {
            cameraActive = false;
        }
        CameraStatus timerState = StatusBarIconHook.iconStore;
        // Elapsed drift of 100 ms or less does not by itself trigger an update, which avoids a
        // redraw on every pass.
        boolean cameraNeedsUpdate = timerState.stopwatch != cameraActive
                || timerState.stopwatchRunning != cameraRunning
                || cameraActive && Math.abs(timerState.elapsedSince(elapsedRealtime) - cameraRunningElapsed) > 100L;
        timerState.stopwatch = cameraActive;
        timerState.stopwatchRunning = cameraActive && cameraRunning;
        timerState.stopwatchElapsed = cameraRunningElapsed;
        timerState.stopwatchSample = elapsedRealtime;
        TimerInfo v652CameraTimer = TimerInfo.fromNotification(n, false);
        long v652CameraTotal = v652CameraTimer == null ? 0L : v652CameraTimer.total;
        boolean v652CameraPaused = v652CameraTimer != null
                && (v652CameraTimer.type == -2 || v652CameraTimer.type == -4);
        // Paused remaining is when minus systemCurrent, and only when both are positive. For
        // example, 90000 and 60000 give 30000.
        long v652CameraPausedRemaining = v652CameraPaused
                && v652CameraTimer.when > 0L
                && v652CameraTimer.systemCurrent > 0L
                ? Math.max(0L, v652CameraTimer.when - v652CameraTimer.systemCurrent) : 0L;
        // A wall-clock deadline becomes an elapsedRealtime deadline. With when 30000 ms after wall
        // now, the base is monotonic now plus 30000. With when at or below 0, the chronometer's
        // timerBase is kept.
        if (v652CameraTimer == null) {
            v652CameraBase = 0L;
        } else {
            long monotonicNow = SystemClock.elapsedRealtime();
            long wallNow = System.currentTimeMillis();
            boolean paused = v652CameraTimer.type == -2 || v652CameraTimer.type == -4;
            if (paused) {
                v652CameraBase = 0L;
            } else if (v652CameraTimer.when > 0L) {
                v652CameraBase = monotonicNow + Math.max(0L, v652CameraTimer.when - wallNow);
            }
        }
        int v652CameraType = v652CameraTimer == null ? 0 : v652CameraTimer.type;
        // The mode is logged only when it changes, not on every refresh.
        if (v652CameraType != StatusBarIconHook.lastTimerMode) {
            StatusBarIconHook.lastTimerMode = v652CameraType;
            Logger.info("v6.52 camera timer mode=" + v652CameraType + " paused="
                    + v652CameraPaused + " total=" + v652CameraTotal
                    + " frozenRemaining=" + v652CameraPausedRemaining);
        }
        // The status bar is updated when the key changed or any stored timer field differs. This
        // includes a deadline that moved, for example after the clock was adjusted.
        boolean v652CameraNeedsUpdate = !sameTimerKey || cameraNeedsUpdate
                || timerState.deadline != v652CameraBase
                || timerState.total != v652CameraTotal
                || timerState.paused != v652CameraPaused
                || timerState.remaining != v652CameraPausedRemaining;
        if (v652CameraNeedsUpdate) {
            timerState.deadline = v652CameraBase;
            timerState.total = v652CameraTotal;
            timerState.paused = v652CameraPaused;
            timerState.remaining = v652CameraPausedRemaining;
            StatusBarIconHook.update();
        }
        boolean available = canShowIsland();
        // An unavailable island or an urgent notification cancels acceptance and expansion. An
        // incoming call therefore collapses the island.
        if (!available) {
            acceptedGeneration = 0L;
            expandedKey = "";
            expanded = false;
        }
        boolean urgent = sbn != null && isUrgentNotification(sbn.getNotification(), hasActiveTimer());
        if (urgent) {
            acceptedGeneration = 0L;
            expandedKey = "";
            expanded = false;
        }
        // An occupied mini slot always wins over expansion. Otherwise expansion turns on only
        // while the buttons are hidden and the stamp differs from this generation.
        if (MiniWindowHooks.isOccupiedDisplay(displayId)) {
            expanded = false;
        } else if (available && !urgent && !expandedKey.isEmpty() &&
                expandState.buttonsHidden && (expandState.stateStamp != generation)) {
            expanded = true;
        }
        // Runs after expanded is final, so the window override reflects this pass.
        applyWindowParams();
        int notifications = 0;
        if (available && notifCollection != null && application != null) {
            int managerUserId;
            if (decorManager == null) {
                managerUserId = userId;
            } else {
                Field userIdField = decorManager.getClass().getDeclaredField("mCurrentUserId");
                userIdField.setAccessible(true);
                managerUserId = (Integer) userIdField.get(decorManager);
            }
            // Notifications are counted only when the decor manager's user equals the current
            // user.
            if (userId == managerUserId) {
                for (Object entry : (Collection<?>) readOnlySetField.get(notifCollection)) {
                    StatusBarNotification item = (StatusBarNotification) sbnField.get(entry);
                    android.app.Notification notification = item.getNotification();
                    // 512 is Notification.FLAG_GROUP_SUMMARY. Other users' entries, ongoing
                    // entries, group summaries and the two listed packages are skipped.
                    if (item.getUserId() != userId || item.isOngoing() || (notification.flags & 512) != 0 ||
                            "com.android.systemui".equals(item.getPackageName()) || "com.miui.fliphome".equals(item.getPackageName())) {
                        continue;
                    }
                    notifications++;
                }
            }
        }
        int events = 0;
        // events is the size of the decor manager's child view list, and only while a notification
        // is focused.
        if (decorManager != null && sbn != null) {
            Field childrenField = decorManager.getClass().getDeclaredField("mChildrenViews");
            childrenField.setAccessible(true);
            events = ((List<?>) childrenField.get(decorManager)).size();
        }
        // The clock is sent only for the key it was read from. Text longer than 16 characters is
        // dropped below.
        String clock = available && timerKey.equals(currentKey) ? timerText : "";
        int progress = -1;
        if (available && sbn != null && !urgent) {
            float value = Dp.getProgress(sbn.getNotification());
            // Values outside 0..1 leave progress at -1. For example, 0.425 becomes
            // Math.round(42.5) = 43.
            if (value >= 0.0f && value <= 1.0f) {
                progress = Math.round(value * 100.0f);
            }
        }
        if (clock.length() > 16) clock = "";
        // The state string holds every broadcast value except icon and app. An identical pass
        // sends nothing. Expanded appears here as the raw flag, but the intent sends it only with
        // a non-empty expandedKey.
        String state = generation + ":" + available + ":" + (sbn != null) + ":" + expanded + ":" + urgent +
                ":" + clock + ":" + progress + ":" + notifications + ":" + events + ":" + MiniWindowHooks.isOccupiedDisplay(displayId);
        if (state.equals(lastState)) return;
        lastState = state;
        Intent intent = new Intent("com.belvenix.module.EVENT_STATE")
                .setPackage("com.miui.fliphome")
                .putExtra("generation", generation)
                .putExtra("available", available)
                .putExtra("focus", available && sbn != null)
                .putExtra("expanded", expanded && !expandedKey.isEmpty())
                .putExtra("urgent", urgent)
                .putExtra("clock", clock)
                .putExtra("progress", progress)
                .putExtra("notifications", notifications)
                .putExtra("events", events);
        if (available && sbn != null) {
            intent.putExtra("icon", sbn.getNotification().getSmallIcon());
            try {
                intent.putExtra("app", application.getPackageManager()
                        .getApplicationLabel(application.getPackageManager()
                        .getApplicationInfo(sbn.getPackageName(), 0)).toString());
            } catch (PackageManager.NameNotFoundException ignored) {
                // Falls back to a fixed label when the package cannot be resolved.
                intent.putExtra("app", "进行中的活动");
            }
        }
        // If the user changed during this pass, the intent is dropped and another refresh is
        // queued, so state is never sent to the wrong user.
        if ((int) getCurrentUserMethod.invoke(null) != userId) {
            resetState();
            lastState = "";
            scheduleRefresh();
            return;
        }
        sendToUser(intent, userId);
        String log = "Event island state focus=" + (sbn != null) + " expanded=" + expanded + " urgent=" + urgent +
                " progress=" + progress + " available=" + available + " bound=" + bound + " events=" + events +
                " notifications=" + notifications + " accepted=" + (acceptedGeneration == generation) +
                " miniSlot=" + MiniWindowHooks.isOccupiedDisplay(displayId);
        // Repeated identical log lines are suppressed.
        if (!log.equals(lastLog)) {
            lastLog = log;
            Logger.info(log);
        }
    }

    /**
     * Keeps the shared text watcher on at most one chronometer at a time. Passing the same
     * chronometer again changes nothing.
     */
    public final void setTimerView(Chronometer chronometer) {
        SearchTextWatcher watcher = timerWatcher;
        Chronometer current = timerView;
        if (current != chronometer) {
            if (current != null) {
                current.removeTextChangedListener(watcher);
            }
            timerView = chronometer;
            if (chronometer != null) {
                chronometer.addTextChangedListener(watcher);
            }
        }
    }

    /**
     * Searches depth-first in child order and returns the first chronometer found, or null for a
     * leaf that is not one.
     */
    public static Chronometer findChronometer(View view) {
        if (view instanceof Chronometer chronometer) return chronometer;
        if (!(view instanceof ViewGroup group)) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            Chronometer nested = findChronometer(group.getChildAt(i));
            if (nested != null) return nested;
        }
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(ex) so the compiler sees the path end; the method itself
        // never returns.
        throw (T) thrown;
    }

    /**
     * Set once NativeModule has registered the host request and lifecycle receivers and the
     * display listener for this instance; a later start then registers nothing again.
     */
    public boolean registered;
}

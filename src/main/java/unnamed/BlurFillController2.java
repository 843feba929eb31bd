/*
 * Installs a hook-based controller that tracks shell tasks and publishes a blur-fill state
 * broadcast. install resolves reflective handles on the shell task organizer, TaskInfo,
 * Configuration, SurfaceControl.Builder and Transaction. It then hooks the organizer's task
 * callbacks, the Transitions constructors and onTransitionReady, plus an optional notification
 * boundary, and only then assigns the static instance. All hooks and posted tasks point back at
 * one controller, whose session, mirror fields, ready and published flags and sequence counters
 * are shared state. updateCorners and endSession both end in sendState, which broadcasts only when
 * terminated, not yet published, or when a published value changed.
 */
package unnamed;

import android.app.Application;
import android.app.TaskInfo;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.SurfaceControl;
import android.view.WindowManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlurFillController2 {
    private static final String TARGET_PACKAGE = "com.miui.fliphome";
    private static final String TARGET_CLASS = "com.android.wm.shell.ShellTaskOrganizer";
    private static final String STATE_ACTION = "com.belvenix.module.BLUR_FILL_STATE";
    /**
     * Sent as the pipeline extra in every state broadcast and logged by install.
     */
    private static final int PIPELINE = 10;

    /**
     * Optional per-corner radii setter on SurfaceControl.Transaction; install stores null when it
     * is absent instead of failing.
     */
    private static final String MI_CORNER_SETTER = "setMiCornerRadii";
    private static final Class<?>[] MI_CORNER_SETTER_PARAMS =
            {SurfaceControl.class, float[].class};

    /**
     * onTransitionReady(IBinder, TransitionInfo, Transaction, Transaction) of this class is hooked
     * by hookTransitions as the transition boundary.
     */
    private static final String INTERVAL_BOUNDARY_CLASS =
            "com.android.wm.shell.transition.Transitions";
    private static final String INTERVAL_BOUNDARY_METHOD = "onTransitionReady";

    /**
     * Extra keys of the state broadcast built in sendState, sent next to a literal pipeline key
     * and to the owner and life binders in a Bundle.
     */
    private static final String EXTRA_SEQUENCE = "sequence";
    private static final String EXTRA_READY = "ready";
    private static final String EXTRA_TERMINATED = "terminated";
    private static final String EXTRA_CORNERS_APPLIED = "corners";
    private static final String EXTRA_CONTROL_SEQUENCE = "control_sequence";
    private static final String EXTRA_STATUS_SEQUENCE = "status_sequence";

    /**
     * Assigned at the end of install, after every required lookup and hook, so it stays null when
     * any of them throws.
     */
    public static BlurFillController2 instance;

    public Handler handler;
    public Binder lifeBinder;
    public Application application;

    public Field tasksField;
    public Field lockField;
    public Method leashMethod;
    public Field displayIdField;
    public Field userIdField;
    public Method windowingModeMethod;
    public Method activityTypeMethod;
    public Field configurationField;
    public Field windowConfigurationField;
    public Method boundsMethod;

    public BlurHelper mirrorApi;
    /**
     * Null when hookTransitions failed; updateCorners then always computes false, so per-corner
     * radii are never applied.
     */
    public volatile BlurFillShell transitionHook;
    public NotificationHook notificationHook;

    /**
     * The mirror fields are reset together by removeMirror; savedLayer uses -1 for no saved layer.
     */
    public SurfaceControl mirror;
    public int savedLayer;
    public Rect mirrorBounds;
    public boolean mirrorActive;

    /**
     * Volatile and read once into a local by updateCorners and endSession, so a concurrent
     * reassignment cannot swap the session in the middle of either method.
     */
    public volatile BlurSurfaceLayer session;
    public boolean ready;
    /**
     * Together with ready, records what the last broadcast said; sendState compares them with the
     * new values to decide whether to send.
     */
    public boolean published;
    public int savedSequence;
    /**
     * Incremented before each broadcast, so the first one carries 1.
     */
    public int statusSequence;
    /**
     * Copy of session.controlSequence as of the last broadcast; it is -1 after install, so a
     * differing session value triggers a broadcast.
     */
    public int controlSequence;

    public volatile Object lock;

    public boolean extensionShown;
    /**
     * Value of cornersApplied in the last broadcast; a difference makes sendState send again.
     */
    public boolean lastCornersApplied;
    public boolean cornersApplied;

    /**
     * A single shared instance, so scheduleRefresh can cancel a pending post of it by identity.
     */
    public BlurFillTask refreshRunnable;

    /**
     * Every required reflective lookup runs before any hook is registered. Only the transition and
     * notification boundaries come later, and their failures are logged and tolerated.
     */
    public static void install(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        BlurFillController2 controller = new BlurFillController2();
        controller.handler = new Handler(Looper.getMainLooper());
        controller.lifeBinder = new Binder();
        // -1 marks that no sequence, layer or control sequence has been saved yet.
        controller.savedSequence = -1;
        controller.savedLayer = -1;
        controller.controlSequence = -1;

        {
            BlurFillTask runnable = new BlurFillTask(1);
            runnable.target = controller;
            // The fence orders the target store before the runnable is published through the
            // field, so a thread that reads refreshRunnable sees its target set.
            VarHandle.storeStoreFence();
            controller.refreshRunnable = runnable;
        }

        // The organizer's mTasks and mLock fields must exist; a missing one makes install throw
        // before any hook exists.
        Class<?> organizer = classLoader.loadClass(TARGET_CLASS);
        (controller.tasksField = organizer.getDeclaredField("mTasks")).setAccessible(true);
        (controller.lockField = organizer.getDeclaredField("mLock")).setAccessible(true);

        Class<?> taskAppearedInfo = Class.forName("android.window.TaskAppearedInfo");
        controller.leashMethod = taskAppearedInfo.getMethod("getLeash");

        // Task bounds are reached through configuration, then windowConfiguration, then getBounds
        // looked up on that field's declared type.
        controller.displayIdField = TaskInfo.class.getDeclaredField("displayId");
        controller.userIdField = TaskInfo.class.getDeclaredField("userId");
        controller.windowingModeMethod = TaskInfo.class.getDeclaredMethod("getWindowingMode");
        controller.activityTypeMethod = TaskInfo.class.getDeclaredMethod("getActivityType");
        controller.configurationField = TaskInfo.class.getDeclaredField("configuration");
        controller.windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
        controller.boundsMethod = controller.windowConfigurationField.getType().getMethod("getBounds");

        BlurHelper mirrorApi = new BlurHelper(0);
        Class<?> surfaceBuilder = Class.forName("android.view.SurfaceControl$Builder");
        // The helper's fields receive, in order, the Builder constructor, setName, setParent,
        // setContainerLayer, build, mirrorSurface, setCornerRadius, the optional per-corner setter
        // and setColorTransform.
        mirrorApi.superSaveModeField = surfaceBuilder.getConstructor();
        mirrorApi.supportLongClickMethod = surfaceBuilder.getMethod("setName", String.class);
        mirrorApi.supportLongClickGetter = surfaceBuilder.getMethod("setParent", SurfaceControl.class);
        mirrorApi.cachedMethod = surfaceBuilder.getMethod("setContainerLayer");
        mirrorApi.sliderGetter = surfaceBuilder.getMethod("build");
        mirrorApi.listeningGetter = SurfaceControl.class.getMethod("mirrorSurface", SurfaceControl.class);
        mirrorApi.listeningSetter =
                SurfaceControl.Transaction.class.getMethod("setCornerRadius", SurfaceControl.class, float.class);
        Method cornerRadiiSetter;
        try {
            cornerRadiiSetter = SurfaceControl.Transaction.class.getMethod(MI_CORNER_SETTER, MI_CORNER_SETTER_PARAMS);
        } catch (NoSuchMethodException e) {
            NativeModule.info("Blur-fill per-corner transaction unavailable; retaining legacy split restoration");
            cornerRadiiSetter = null;
        }
        mirrorApi.isActiveMethod = cornerRadiiSetter;
        mirrorApi.superPowerModeHandler = SurfaceControl.Transaction.class.getMethod(
                "setColorTransform", SurfaceControl.class, float[].class, float[].class);
        // Fences on both sides keep the helper's field stores ahead of its publication, and its
        // publication ahead of the hooks that may read it.
        VarHandle.storeStoreFence();
        controller.mirrorApi = mirrorApi;
        VarHandle.storeStoreFence();

        // tasksField's declaring class is the organizer, so every declared overload named
        // onTaskAppeared, onTaskInfoChanged or onTaskVanished gets its own kind-0 interceptor;
        // other methods are skipped.
        for (Method method : controller.tasksField.getDeclaringClass().getDeclaredMethods()) {
            switch (method.getName()) {
                case "onTaskAppeared":
                case "onTaskInfoChanged":
                case "onTaskVanished":
                    XposedInterface.HookBuilder hookBuilder = ((XposedModule) module).hook(method)
                            .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
                    HookInterceptor interceptor = new HookInterceptor(0);
                    interceptor.controller = controller;
                    VarHandle.storeStoreFence();
                    hookBuilder.intercept(interceptor);
                    break;
            }
        }

        // hookTransitions assigns transitionHook before it registers its hooks, so a failure after
        // that point is undone here.
        try {
            controller.hookTransitions(module, classLoader);
        } catch (ReflectiveOperationException | RuntimeException exception) {
            controller.transitionHook = null;
            NativeModule.warning(
                    "Blur-fill transition boundary unavailable; static extension stays hidden", exception);
        }

        // On failure notificationHook stays null, which keeps updateCorners from applying corners
        // and makes the install log report notificationBoundary=false.
        try {
            BlurFillTask updateSession = new BlurFillTask(0);
            updateSession.target = controller;
            VarHandle.storeStoreFence();
            controller.notificationHook =
                    NotificationHook.install(module, classLoader, updateSession);
        } catch (ReflectiveOperationException | RuntimeException exception) {
            NativeModule.warning(
                    "Blur-fill notification boundary unavailable; keep side-only presentation", exception);
        }

        instance = controller;
        NativeModule.info(
                "Blur-fill continuous region installed; pipeline=" + PIPELINE
                        + "; notificationBoundary=" + (controller.notificationHook != null));
    }

    /**
     * Builds the shared transition state first: a fresh sequence counter, pendingId -1, access to
     * the Transitions mMainExecutor field and runOnIdle method, a kind-1 executor and a kind-2
     * prepare task. Every Transitions constructor then gets a kind-1 interceptor, and
     * onTransitionReady gets a kind-2 one.
     */
    public void hookTransitions(NativeModule module, ClassLoader classLoader)
            throws ClassNotFoundException, NoSuchMethodException, NoSuchFieldException {
        Class<?> transitions = classLoader.loadClass(INTERVAL_BOUNDARY_CLASS);
        Method ready = transitions.getDeclaredMethod(INTERVAL_BOUNDARY_METHOD, IBinder.class,
                Class.forName("android.window.TransitionInfo"), SurfaceControl.Transaction.class,
                SurfaceControl.Transaction.class);

        Executor2 executor = new Executor2(1);
        executor.target = this;
        VarHandle.storeStoreFence();

        BlurFillTask prepare = new BlurFillTask(2);
        prepare.target = this;
        VarHandle.storeStoreFence();

        BlurFillShell state = new BlurFillShell();
        state.sequence = new AtomicInteger();
        state.pendingId = -1;

        state.mainExecutorField = transitions.getDeclaredField("mMainExecutor");
        state.mainExecutorField.setAccessible(true);

        state.runOnIdleMethod = transitions.getDeclaredMethod("runOnIdle", Runnable.class);
        state.runOnIdleMethod.setAccessible(true);

        state.executor = executor;
        state.callback = prepare;
        VarHandle.storeStoreFence();

        transitionHook = state;

        for (Constructor<?> constructor : transitions.getDeclaredConstructors()) {
            XposedInterface.HookBuilder hookBuilder = ((XposedModule) module).hook(constructor)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            HookInterceptor interceptor = new HookInterceptor(1);
            interceptor.controller = this;
            VarHandle.storeStoreFence();
            hookBuilder.intercept(interceptor);
        }

        XposedInterface.HookBuilder hookBuilder = ((XposedModule) module).hook(ready)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
        HookInterceptor interceptor = new HookInterceptor(2);
        interceptor.controller = this;
        VarHandle.storeStoreFence();
        hookBuilder.intercept(interceptor);
    }

    /**
     * Removing before posting keeps at most one pending copy on the main looper: three calls made
     * before the looper runs still give one refresh, queued after the last call.
     */
    public void scheduleRefresh() {
        Handler handler = this.handler;
        BlurFillTask refreshRunnable = this.refreshRunnable;
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
    }

    /**
     * False until application is assigned; after that it follows the window manager's cross-window
     * blur setting.
     */
    public boolean isBlurAvailable() {
        return application != null
                && application.getSystemService(WindowManager.class).isCrossWindowBlurEnabled();
    }

    /**
     * The fields are cleared before release, so the controller forgets the mirror even when
     * release throws; a RuntimeException is logged and not rethrown.
     */
    public void removeMirror() {
        savedLayer = -1;
        mirror = null;
        mirrorBounds = null;
        cornersApplied = false;
        mirrorActive = false;
        try {
            mirrorApi.release();
        } catch (RuntimeException e) {
            NativeModule.warning("Could not remove blur-fill mirror", e);
        }
    }

    /**
     * Applies or clears the per-corner radii on the current session; {@code force} re-applies
     * even when the computed state did not change.
     */
    public void updateCorners(boolean allowed, boolean force) {
        // Without a session nothing happens, not even a broadcast.
        BlurSurfaceLayer session = this.session;
        if (session != null) {
            boolean applied;
            synchronized (session) {
                BlurFillShell transitionHook = this.transitionHook;
                NotificationHook notificationHook;
                // Corners are applied only when allowed is true, the session has a target and is
                // not released, the transition hook exists and is idle, and the notification hook
                // exists and does not cover the target.
                if (allowed && session.target != null && !session.isReleased && transitionHook != null
                        && transitionHook.isIdle() && (notificationHook = this.notificationHook) != null
                        && !notificationHook.isCovering(session.target)) {
                    applied = true;
                } else {
                    applied = false;
                }
                // Returning here also skips the broadcast. For example, when cornersApplied is
                // already false and the notification hook is missing, a non-forced call does
                // nothing.
                if (!force && cornersApplied == applied) {
                    return;
                }
                // The transaction is applied and then closed by try-with-resources while the
                // session's monitor is still held.
                try (SurfaceControl.Transaction transaction = new SurfaceControl.Transaction()) {
                    session.applyCorners(transaction, applied);
                    transaction.apply();
                }
            }
            cornersApplied = applied;
            // Republishes only when a ready state was already published; otherwise the new corner
            // state goes out with the next sendState that sends.
            if (published && ready) {
                sendState(true, false);
            }
        }
    }

    /**
     * sendState sends only while a session is set, so the terminated broadcast must go out before
     * the field is cleared. The death link is removed before the session is released.
     */
    public void endSession() {
        BlurSurfaceLayer session = this.session;
        removeMirror();
        sendState(false, true);
        this.session = null;
        published = false;
        ready = false;
        if (session != null) {
            session.owner.unlinkToDeath(session.deathRecipient, 0);
            session.release();
        }
    }

    public void sendState(boolean ready, boolean terminated) {
        // Asking for ready without cross-window blur drops the mirror and turns the request into
        // not ready. The parameter shadows the field, which is updated only when a broadcast goes
        // out.
        if (ready && !isBlurAvailable()) {
            removeMirror();
            ready = false;
        }
        // Sends when terminated, on the first publication, or when ready, corner state or control
        // sequence differ from the last broadcast. For example, a second ready call with unchanged
        // corners and sequence sends nothing.
        if (session != null && (terminated || !published || this.ready != ready
                || lastCornersApplied != cornersApplied || controlSequence != session.controlSequence)) {
            this.ready = ready;
            published = true;
            lastCornersApplied = cornersApplied;
            controlSequence = session.controlSequence;
            Intent intent = new Intent(STATE_ACTION).setPackage(TARGET_PACKAGE)
                    .putExtra(EXTRA_SEQUENCE, session.sequence)
                    .putExtra(EXTRA_READY, this.ready)
                    .putExtra(EXTRA_TERMINATED, terminated)
                    .putExtra("pipeline", PIPELINE)
                    .putExtra(EXTRA_CORNERS_APPLIED, cornersApplied)
                    .putExtra(EXTRA_CONTROL_SEQUENCE, session.controlSequence)
                    .putExtra(EXTRA_STATUS_SEQUENCE, ++statusSequence);
            // The session owner and the controller-wide lifeBinder travel as binders under the
            // keys owner and life.
            Bundle bundle = new Bundle();
            bundle.putBinder("owner", session.owner);
            bundle.putBinder("life", lifeBinder);
            intent.putExtras(bundle);
            // Sent only to TARGET_PACKAGE, and only to receivers that hold INJECT_EVENTS.
            application.sendBroadcast(intent, "android.permission.INJECT_EVENTS");
        }
    }

    /** Set once startBlurSource has registered the request and lifecycle receivers for this instance. */
    public boolean registered;
}

/*
 * Redirects the shell's own mini freeform window onto a cover-display slot by hooking shell
 * animation, decoration, bounds, tap and task-vanish methods through reflection. install resolves
 * every reflected member once, registers the hooks and only then publishes the controller in
 * instance. A command from handleCommand records a pendingSlot and asks the activity task service
 * to launch the top task as a mini window. collapseDecorationAndObserve later promotes that
 * pending slot to activeSlot, and exitCoverSlot clears it again. Each transition refreshes
 * FreeformCoverManager and broadcasts the slot state.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.TaskInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

/** Hooks the shell's native mini freeform window so that it is placed into the cover screen slot. */
public final class MiniWindowHooks {
    /**
     * Delay in milliseconds for timeoutTask, posted after each launch request.
     * collapseDecorationAndObserve removes it, so it only runs if the shell never reaches that
     * step within two seconds.
     */
    private static final long TIMEOUT_MS = 2000L;

    /**
     * Set only at the end of a fully successful install; it stays null if any lookup or hook
     * registration throws first.
     */
    public static MiniWindowHooks instance;
    /**
     * Per-thread holder shared with the single-tap path; nothing in this class reads or writes it.
     */
    public static final ThreadLocal<Object> pendingSingleTapState = new ThreadLocal<>();

    public Field displayIdField;
    public Field rootOrganizerField;
    public Field cornerControllerField;
    /**
     * Slot between a launch request in handleCommand and its consumption in
     * collapseDecorationAndObserve; while it or activeSlot is set, new requests are refused.
     */
    public volatile MiniWindowSlot pendingSlot;
    /**
     * Slot that currently occupies the cover display; isOccupiedDisplay and the mini_exit command
     * read it, and exitCoverSlot clears it.
     */
    public volatile MiniWindowSlot activeSlot;
    /**
     * Captured from the latest handleCommand call; until then sendBroadcast sends nothing.
     */
    public Context context;
    /**
     * Runnable posted on handler with this controller as payload; its delayed run is the fallback
     * when no enter animation arrives.
     */
    public DispatchTask timeoutTask;
    public Handler handler;
    public ClassLoader classLoader;
    public Method getTaskIdMethod;
    public Method getTaskInfoMethod;
    public Method isMiniStateMethod;
    public Method getCornerRadiusMethod;
    public Method doubleTapMethod;
    public Method getTaskBoundsMethod;
    public Method getScaleXMethod;
    public Method getActivityTypeMethod;
    public Method getWindowingModeMethod;
    public Method getLeashMethod;
    public Method isSameSurfaceMethod;
    public Method isValidMethod;
    public Method setCropMethod;
    public Method setCornerRadiusMethod;
    public Method setSurfaceStrokeMethod;
    public Method setMiShadowMethod;
    public Method setMiShadowHelperMethod;
    public Method changeStrokeWithoutAnimMethod;
    public Method getDestStrokeStateMethod;
    public Method setAlphaMethod;
    public Method setThicknessMethod;
    public Method applyMethod;
    public Method closeMethod;
    public Constructor<?> transactionConstructor;

    /**
     * Builds the controller, resolves shell, framework and surface members, then hooks eleven
     * shell or framework methods. Shell classes come from systemClassLoader; android.* classes
     * come from Class.forName. A missing class, method or field aborts the rest of the
     * installation. The same happens when the shell signatures do not match. Hooks registered
     * before the failing step are not undone here.
     */
    public static void install(NativeModule module, ClassLoader systemClassLoader) throws ReflectiveOperationException {
        try {
            MiniWindowHooks controller = new MiniWindowHooks();
            // Bound to the main looper, so the timeout runnable always runs on the main thread,
            // whatever thread handleCommand is called on.
            controller.handler = new Handler(Looper.getMainLooper());
            DispatchTask timeoutTask = new DispatchTask(16);
            timeoutTask.payload = controller;
            controller.timeoutTask = timeoutTask;
            controller.classLoader = systemClassLoader;

            Class<?> animationClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.miuifreeform.MiuiFreeformModeAnimation");
            Class<?> taskInfoClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.taskmanager.MiuiFreeformModeTaskInfo");
            Class<?> animTargetClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.animation.MultiTaskingAnimTarget");
            Class<?> miniStateClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.miuifreeform.MiuiFreeformModeMiniStateHandler");

            controller.getTaskIdMethod = taskInfoClass.getMethod("getTaskId");
            controller.getTaskInfoMethod = taskInfoClass.getMethod("getTaskInfo");
            controller.getLeashMethod = taskInfoClass.getMethod("getLeash");
            controller.isMiniStateMethod = taskInfoClass.getMethod("isMiniState");
            controller.getCornerRadiusMethod = taskInfoClass.getMethod("getCornerRadius");
            // Private fields of the animation object, read later from the hooked instance.
            // setAccessible is needed because they are not public.
            controller.rootOrganizerField = animationClass.getDeclaredField(
                    "mRootTaskDisplayAreaOrganizer");
            controller.rootOrganizerField.setAccessible(true);
            controller.cornerControllerField = animationClass.getDeclaredField(
                    "mMultiTaskingCornerTipAndStrokeController");
            controller.cornerControllerField.setAccessible(true);

            // Framework classes resolve through the module's own class loader; only shell classes
            // need the supplied loader.
            Class<?> surfaceControlClass = Class.forName("android.view.SurfaceControl");
            Class<?> transactionClass = Class.forName("android.view.SurfaceControl$Transaction");
            controller.transactionConstructor = transactionClass.getConstructor();
            controller.applyMethod = transactionClass.getMethod("apply");
            controller.closeMethod = transactionClass.getMethod("close");
            controller.isSameSurfaceMethod = surfaceControlClass.getMethod(
                    "isSameSurface", surfaceControlClass);
            controller.isValidMethod = surfaceControlClass.getMethod("isValid");
            controller.setCropMethod = transactionClass.getMethod(
                    "setCrop", surfaceControlClass, Rect.class);
            controller.setCornerRadiusMethod = transactionClass.getMethod(
                    "setCornerRadius", surfaceControlClass, float.class);
            // Looked up by exact parameter types; nativeVisuals passes a float[3] colour plus two
            // floats to match this signature.
            controller.setSurfaceStrokeMethod = transactionClass.getMethod(
                    "setSurfaceStroke", surfaceControlClass, float[].class, float.class, float.class);
            controller.setMiShadowMethod = transactionClass.getMethod(
                    "setMiShadow",
                    surfaceControlClass,
                    int.class,
                    float.class,
                    float.class,
                    float.class,
                    float.class);
            Class<?> strokeControllerClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.corner.MultiTaskingCornerTipAndStrokeController");
            Class<?> strokeAnimInfoClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.corner.MultiTaskingCornerTipAndStrokeAnimInfo");
            Class<?> strokeStateClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.corner.MultiTaskingStrokeState");
            controller.getDestStrokeStateMethod = strokeAnimInfoClass.getMethod("getDestStrokeState");
            controller.setAlphaMethod = strokeStateClass.getMethod("setAlpha", float.class);
            controller.setThicknessMethod = strokeStateClass.getMethod("setThickness", float.class);
            controller.changeStrokeWithoutAnimMethod = strokeControllerClass.getMethod(
                    "changeStrokeWithoutAnim",
                    taskInfoClass,
                    String.class);

            // Each MiniFrameHooker carries a numeric code and a back reference to this controller,
            // and one instance is created per hooked method.
            MiniFrameHooker strokeInterceptor = new MiniFrameHooker(2);
            strokeInterceptor.host = controller;
            ((XposedModule) module).hook(strokeControllerClass.getDeclaredMethod(
                            "getDesStrokeAnimInfo",
                            taskInfoClass,
                            strokeAnimInfoClass,
                            int.class,
                            boolean.class))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(strokeInterceptor);

            Class<?> shadowHelperClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.MultiTaskingShadowHelper");
            // Kept as a field because restoreDecoration later replays a captured call to this same
            // helper with a new transaction.
            controller.setMiShadowHelperMethod = shadowHelperClass.getMethod(
                    "setMiShadow",
                    surfaceControlClass,
                    transactionClass,
                    float.class,
                    float.class,
                    float.class,
                    float.class,
                    float.class);
            MiniFrameHooker shadowInterceptor = new MiniFrameHooker(4);
            shadowInterceptor.host = controller;
            ((XposedModule) module).hook(controller.setMiShadowHelperMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(shadowInterceptor);

            controller.doubleTapMethod = miniStateClass.getMethod("doubleTap", taskInfoClass);
            controller.getTaskBoundsMethod = animTargetClass.getMethod("getTaskBounds");
            controller.getScaleXMethod = animTargetClass.getMethod("getScaleX");
            // Declared members of the public framework TaskInfo class. handleCommand applies them
            // to a RunningTaskInfo, which inherits them.
            controller.displayIdField = TaskInfo.class.getDeclaredField("displayId");
            controller.getActivityTypeMethod = TaskInfo.class.getDeclaredMethod("getActivityType");
            controller.getWindowingModeMethod = TaskInfo.class.getDeclaredMethod("getWindowingMode");

            // The enter animation is overloaded by name only; the last declared match is used.
            Method animationMethod = null;
            for (Method method : animationClass.getDeclaredMethods()) {
                if (method.getName().equals("startEnterMiniFreeformAnim")) {
                    animationMethod = method;
                }
            }
            if (animationMethod == null) {
                throw new NoSuchMethodException("startEnterMiniFreeformAnim");
            }
            // Position of the shell task-info parameter in the chosen overload. It is -1 when no
            // parameter has exactly that type, and it is handed to the interceptor unchanged.
            int taskInfoIndex = Arrays.asList(animationMethod.getParameterTypes())
                    .indexOf(taskInfoClass);
            StartAnimInterceptor startInterceptor = new StartAnimInterceptor();
            startInterceptor.host = controller;
            startInterceptor.taskInfoIndex = taskInfoIndex;
            ((XposedModule) module).hook(animationMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(startInterceptor);

            Class<?> changeClass = Class.forName("android.window.TransitionInfo$Change");
            Class<?> finishCallbackClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.transition.Transitions$TransitionFinishCallback");
            MiniFrameHooker boundsInterceptor = new MiniFrameHooker(5);
            boundsInterceptor.host = controller;
            ((XposedModule) module).hook(animationClass.getDeclaredMethod(
                            "startEnterMiniFreeformBoundsAnimation",
                            IBinder.class,
                            changeClass,
                            transactionClass,
                            transactionClass,
                            finishCallbackClass,
                            taskInfoClass,
                            boolean.class))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(boundsInterceptor);

            // Framework scale helper, hooked with a dispatcher built from code 11 that has no
            // controller reference. Codes 12 and 13 below follow the same pattern.
            Method scaleMethod = Class.forName("android.util.MiuiMultiWindowUtils").getMethod(
                    "getMiniFreeformScale",
                    Context.class,
                    boolean.class,
                    Rect.class,
                    String.class);
            ((XposedModule) module).hook(scaleMethod)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(new HookDispatcher(11));

            Class<?> displayInfoClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.common.MultiTaskingDisplayInfo");
            ((XposedModule) module).hook(displayInfoClass.getMethod(
                            "getMovableBounds", Context.class, int.class, int.class, int.class))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(new HookDispatcher(12));

            ((XposedModule) module).hook(systemClassLoader.loadClass(
                            "com.android.wm.shell.multitasking.miuifreeform.MiuiFreeformModeAvoidAlgorithm")
                    .getMethod("adjustBoundsForSidebarIfNeed", Rect.class, Rect.class))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(new HookDispatcher(13));

            MiniFrameHooker singleTapInterceptor = new MiniFrameHooker(6);
            singleTapInterceptor.host = controller;
            ((XposedModule) module).hook(miniStateClass.getMethod("singleTap", taskInfoClass))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(singleTapInterceptor);

            Method startMaximize = animationClass.getMethod(
                    "startMaximizeShellTransition",
                    taskInfoClass,
                    boolean.class);
            MiniFrameHooker maximizeInterceptor = new MiniFrameHooker(0);
            maximizeInterceptor.host = controller;
            ((XposedModule) module).hook(startMaximize)
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(maximizeInterceptor);

            MiniFrameHooker gestureInterceptor = new MiniFrameHooker(1);
            gestureInterceptor.host = controller;
            ((XposedModule) module).hook(animationClass.getMethod(
                            "startGestureAnimation",
                            int.class,
                            taskInfoClass,
                            animTargetClass))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(gestureInterceptor);

            Class<?> freeformControllerClass = systemClassLoader.loadClass(
                    "com.android.wm.shell.multitasking.miuifreeform.MiuiFreeformModeController");
            MiniFrameHooker vanishInterceptor = new MiniFrameHooker(3);
            vanishInterceptor.host = controller;
            ((XposedModule) module).hook(freeformControllerClass.getMethod(
                            "onTaskVanished", int.class))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(vanishInterceptor);

            // Published last so that isOccupiedDisplay and the interceptors never observe a
            // half-initialised controller.
            instance = controller;
            ModuleLog.info("v6.32 native mini window hooks installed: task crop, decoration and logical canvas aligned");
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it,
            // despite the narrower throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * True only when install has completed and an active slot exists on exactly this display id;
     * it returns false before install or while only a slot request is pending.
     */
    public static boolean isOccupiedDisplay(int displayId) {
        MiniWindowHooks controller = instance;
        MiniWindowSlot meta = controller == null ? null : controller.activeSlot;
        return meta != null && meta.displayId == displayId;
    }

    /**
     * Leaves the cover slot only if meta is still the active slot. The compare-and-clear runs
     * under this object's lock, so two concurrent exits for the same slot perform the restore,
     * refresh and broadcast once. A stale slot object returns silently.
     */
    public final void exitCoverSlot(MiniWindowSlot meta, String reason) {
        synchronized (this) {
            if (activeSlot != meta) {
                return;
            }
            activeSlot = null;
        }
        // Runs outside the lock; it restores stroke and shadow before the cover manager and
        // listeners learn the slot is free.
        restoreDecoration(meta);
        FreeformCoverManager coverManager = FreeformCoverManager.instance;
        if (coverManager != null) {
            coverManager.refreshNow();
        }
        sendBroadcast(meta, false);
        ModuleLog.info("Mini window left cover slot task=" + meta.taskId + " reason=" + reason);
    }

    /**
     * Consumes the pending slot created by handleCommand once the shell enter animation reaches
     * this point. The timeout is cancelled first, even when slot is stale. A non-matching slot
     * returns right after that, so a late call for an old request cannot claim the cover.
     */
    public final void collapseDecorationAndObserve(MiniWindowSlot slot, Object animation, Object taskInfo) {
        handler.removeCallbacks(timeoutTask);
        if (pendingSlot != slot) {
            return;
        }
        pendingSlot = null;
        // Both flags are set elsewhere on the slot; only when both hold does the window take the
        // slot, otherwise its decoration is restored and it stays where the shell placed it.
        if (slot.enterAimable && slot.enterSupported) {
            try {
                // The radius is sampled from the shell task info here so that the broadcast below
                // can report it.
                slot.radius = (Float) getCornerRadiusMethod.invoke(taskInfo);
                // Builds a window container transaction that carries freeform mode 1 and the
                // slot's scale for this task's token. It then applies the transaction through the
                // shell's root display-area organizer, so the system server's view of the scale
                // matches the slot.
                Object infoChange = Class.forName("miui.app.MiuiFreeFormManager$MiuiFreeFormInfoChange")
                        .getConstructor()
                        .newInstance();
                infoChange.getClass().getMethod("setMiuiFreeformMode", int.class).invoke(infoChange, 1);
                infoChange.getClass().getMethod("setMiuiFreeformScale", float.class).invoke(infoChange, slot.scale);
                Object token = ActivityManager.RunningTaskInfo.class.getField("token")
                        .get(getTaskInfoMethod.invoke(taskInfo));
                Object containerTransaction = Class.forName("android.window.WindowContainerTransaction")
                        .getConstructor()
                        .newInstance();
                containerTransaction.getClass()
                        .getMethod("setMiuiFreeformInfoChange", token.getClass(), infoChange.getClass())
                        .invoke(containerTransaction, token, infoChange);
                Object organizer = rootOrganizerField.get(animation);
                organizer.getClass().getMethod("applyTransaction", containerTransaction.getClass())
                        .invoke(organizer, containerTransaction);
            } catch (ReflectiveOperationException | RuntimeException exception) {
                ModuleLog.error("Mini window scale was not synced to system_server", exception);
            }
            // Becomes active even when the sync above failed; from here isOccupiedDisplay reports
            // this display as taken.
            activeSlot = slot;
            try {
                // This tag pairs with the "belvenix_cover_slot_exit" tag used in restoreDecoration.
                changeStrokeWithoutAnimMethod.invoke(slot.cornerController, slot.taskInfo, "belvenix_cover_slot");
            } catch (ReflectiveOperationException exception) {
                ModuleLog.error("Could not compact mini window decoration", exception);
            }
            // The cover manager may be absent; then only the broadcast below reports the new
            // state.
            FreeformCoverManager coverManager = FreeformCoverManager.instance;
            if (coverManager != null) {
                coverManager.refreshNow();
            }
            sendBroadcast(slot, true);
            ModuleLog.info("Mini window entered cover slot task=" + slot.taskId + " radius=" + slot.radius);
            return;
        }
        // Non-aimable path: pendingSlot is already cleared, so a new request can follow, but
        // activeSlot is never set.
        restoreDecoration(slot);
        ModuleLog.info("Native mini window kept its own position (enter path not aimable); task=" + slot.taskId);
    }

    /**
     * Writes the compact look of the slot onto the task leash within the caller's transaction,
     * which the caller still has to apply. The crop is the unscaled freeform size. Stroke and
     * shadow are zeroed.
     */
    public final void nativeVisuals(MiniWindowSlot meta, Object transaction)
            throws IllegalAccessException, InvocationTargetException {
        setCropMethod.invoke(transaction, meta.leash, new Rect(0, 0, meta.size[0], meta.size[1]));
        // Divides the shell radius by the slot scale, for example radius 24 at scale 0.5 is
        // written as 48.
        setCornerRadiusMethod.invoke(transaction, meta.leash,
                (Float) getCornerRadiusMethod.invoke(meta.taskInfo) / meta.scale);
        // One boxed zero is reused for each float argument, which reflection unboxes.
        Float zero = 0.0F;
        setSurfaceStrokeMethod.invoke(transaction, meta.leash, new float[]{0.0F, 0.0F, 0.0F}, zero, zero);
        setMiShadowMethod.invoke(transaction, meta.leash, 0, zero, zero, zero, zero);
    }

    /**
     * Handles two commands from an intent: mini_exit for the task now in the slot, and otherwise a
     * request to move the top full-screen task into the given slot. Reflection failures from the
     * exit path propagate to the caller. Launch failures also propagate, after pendingSlot is
     * reset.
     */
    public final void handleCommand(Context context, Intent intent) throws ClassNotFoundException,
            IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        // An exit for any task id other than the active slot's, including the default -1, is
        // ignored without a log line.
        if ("mini_exit".equals(intent.getStringExtra("action"))) {
            int taskId = intent.getIntExtra("task", -1);
            MiniWindowSlot slot = activeSlot;
            if (slot != null && slot.taskId == taskId) {
                // Reaches the shell's multitasking singleton to obtain the controller, mini-state
                // handler and task repository that the exit task needs.
                Object multiTasking = classLoader.loadClass("com.android.wm.shell.dagger.MultiTaskingControllerImpl")
                        .getMethod("getInstance")
                        .invoke(null);
                Object freeformController = multiTasking.getClass()
                        .getMethod("getMiuiFreeformModeController")
                        .invoke(multiTasking);
                Object miniStateHandler = multiTasking.getClass()
                        .getMethod("getMiuiFreeformModeMiniStateHandler")
                        .invoke(multiTasking);
                Object taskRepository = multiTasking.getClass()
                        .getMethod("getMultiTaskingTaskRepository")
                        .invoke(multiTasking);
                // The exit work runs on the freeform controller's private main executor, not on
                // the thread that delivered the intent.
                Field executorField = freeformController.getClass().getDeclaredField("mMainExecutor");
                executorField.setAccessible(true);
                Executor executor = (Executor) executorField.get(freeformController);
                MiniExitTask exitTask = new MiniExitTask();
                exitTask.host = this;
                exitTask.taskRepository = taskRepository;
                exitTask.taskId = taskId;
                exitTask.miniStateHandler = miniStateHandler;
                exitTask.slot = slot;
                executor.execute(exitTask);
            }
            return;
        }
        // One slot at a time: a request is refused while one is pending or active.
        if (pendingSlot == null && activeSlot == null) {
            int displayId = intent.getIntExtra("displayId", -1);
            Rect slotRect = intent.getParcelableExtra("slot", Rect.class);
            // An unknown display id yields null, which fails the checks below; metrics are only
            // filled for a real display.
            Display display = context.getSystemService(DisplayManager.class).getDisplay(displayId);
            DisplayMetrics metrics = new DisplayMetrics();
            if (display != null) {
                display.getRealMetrics(metrics);
            }
            // Accepts the request only for a non-empty slot on a display that is on and passes the
            // cover-size check. The keyguard must also be unlocked.
            if (slotRect != null && !slotRect.isEmpty() && display != null
                    && display.getState() == Display.STATE_ON
                    && !context.getSystemService(KeyguardManager.class).isKeyguardLocked()
                    && DisplayChecks.isCoverDisplay(metrics.widthPixels, metrics.heightPixels)) {
                List<ActivityManager.RunningTaskInfo> runningTasks = context.getSystemService(ActivityManager.class)
                        .getRunningTasks(1);
                // Only the single most recent task is considered; an empty result becomes null and
                // is rejected below.
                ActivityManager.RunningTaskInfo topTask = runningTasks.isEmpty() ? null : runningTasks.get(0);
                // Activity type 1 is a standard activity, windowing mode 1 is full screen.
                if (topTask != null && topTask.isVisible()
                        && (Integer) displayIdField.get(topTask) == displayId
                        && (Integer) getActivityTypeMethod.invoke(topTask) == 1
                        && (Integer) getWindowingModeMethod.invoke(topTask) == 1) {
                    // The window keeps the display's full width and takes the slot's aspect ratio.
                    // The scale maps that width onto the slot width. For example, on a
                    // 1080-pixel-wide display a 540x300 slot gives a freeform size of 1080x600 and
                    // a scale of 0.5.
                    int taskId = topTask.taskId;
                    int[] size = new int[2];
                    int widthPixels = metrics.widthPixels;
                    size[0] = widthPixels;
                    size[1] = Math.round((float) widthPixels * slotRect.height() / slotRect.width());
                    MiniWindowSlot slot = new MiniWindowSlot();
                    slot.taskId = taskId;
                    slot.displayId = displayId;
                    slot.slotRect = slotRect;
                    slot.size = size;
                    slot.scale = (float) slotRect.width() / size[0];
                    // Set before the launch call, so the shell callbacks triggered by the launch
                    // can already find the pending slot.
                    pendingSlot = slot;
                    try {
                        Object service = Class.forName("android.app.ActivityTaskManager")
                                .getMethod("getService")
                                .invoke(null);
                        // Asks the task service to launch the task as mini freeform mode 1 with
                        // the same tag used for the stroke change and an empty bounds rect.
                        service.getClass().getMethod(
                                "launchMiniFreeFormWindowVersion2",
                                int.class,
                                int.class,
                                String.class,
                                Rect.class).invoke(service, taskId, 1, "belvenix_cover_slot", new Rect());
                    } catch (ReflectiveOperationException | RuntimeException exception) {
                        // Reset so a failed launch does not block later requests forever; the
                        // exception then reaches the caller.
                        pendingSlot = null;
                        throw exception;
                    }
                    // The timeout is armed only after a successful launch call.
                    handler.postDelayed(timeoutTask, TIMEOUT_MS);
                    ModuleLog.info("Native mini window requested task=" + taskId + " slot=" + slotRect.toShortString()
                            + " freeform=" + size[0] + "x" + size[1] + " scale=" + slot.scale);
                    return;
                }
                ModuleLog.info("Mini window request ignored: top task is not an ordinary full-screen app "
                        + (topTask == null ? "none" : (Object) topTask.topActivity));
                return;
            }
            ModuleLog.info("Mini window request ignored: cover is not unlocked and interactive");
            return;
        }
        ModuleLog.info("Mini window request ignored: slot already in use");
    }

    /**
     * Undoes the compact decoration once the leash exists and is still valid. It re-applies the
     * shell stroke with the exit tag, then replays any captured shadow-helper call. Failures are
     * logged, not thrown.
     */
    public final void restoreDecoration(MiniWindowSlot meta) {
        Object leash = meta.leash;
        if (leash != null) {
            try {
                if ((Boolean) isValidMethod.invoke(leash)) {
                    changeStrokeWithoutAnimMethod.invoke(meta.cornerController, meta.taskInfo,
                            "belvenix_cover_slot_exit");
                    Object[] shadowArgs = meta.shadowArgs;
                    if (shadowArgs != null) {
                        Object transaction = transactionConstructor.newInstance();
                        try {
                            // Replay the captured shadow helper call on a fresh transaction.
                            Object[] arguments = shadowArgs.clone();
                            arguments[1] = transaction;
                            // Invoked with a null receiver, as a static helper call.
                            setMiShadowHelperMethod.invoke(null, arguments);
                            applyMethod.invoke(transaction);
                        } finally {
                            // Closed in finally, so the transaction is released even when the
                            // helper or apply throws.
                            closeMethod.invoke(transaction);
                        }
                    }
                }
            } catch (ReflectiveOperationException exception) {
                ModuleLog.error("Could not restore native mini decoration", exception);
            }
        }
    }

    /**
     * Reports the slot state to a single launcher package, and only receivers that hold the
     * event-injection permission get it. The occupied flag is true on entry and false on exit. The
     * extras carry task, display, slot rectangle and the radius last sampled on entry.
     */
    public final void sendBroadcast(MiniWindowSlot meta, boolean occupied) {
        Context target = context;
        if (target == null) {
            return;
        }
        target.sendBroadcast(new Intent("com.belvenix.module.MINI_WINDOW_STATE")
                .setPackage("com.miui.fliphome")
                .putExtra("task", meta.taskId)
                .putExtra("display", meta.displayId)
                .putExtra("occupied", occupied)
                .putExtra("slot", meta.slotRect)
                .putExtra("radius", meta.radius), "android.permission.INJECT_EVENTS");
    }

    /**
     * Unboxes the shell's task id; a null result would throw during unboxing.
     */
    public final int taskIdOf(Object taskInfo) throws IllegalAccessException, InvocationTargetException {
        return (Integer) getTaskIdMethod.invoke(taskInfo);
    }

    /**
     * Generic erasure makes the cast unchecked at run time, so any throwable is thrown as is while
     * the compiler treats it as unchecked. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

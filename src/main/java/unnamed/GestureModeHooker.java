/*
 * Resolves, once and by reflection through the given class loader, the launcher gesture, tracker,
 * remote-target and surface-parameter members it needs. It then installs libxposed hooks on five
 * gesture methods plus an optional sixth, each through a RecentsCropHooker whose owner is this
 * instance. The hooks and the main-thread endCallback coordinate through shared fields:
 * pendingTarget and activeTarget hold animation targets, activeToken identifies the run that
 * finishAnimation may end, and isWaitingEnd marks a deferred end. releaseGroup and finishAnimation
 * change that state under the instance lock, while isActiveGroup reads the volatile target without
 * locking.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class GestureModeHooker {
    /**
     * Read without the lock by isActiveGroup, hence volatile; releaseGroup and finishAnimation
     * clear it together with activeToken and isWaitingEnd.
     */
    public volatile AnimationTarget activeTarget;
    /**
     * Matched by reference identity in finishAnimation, so a call passing any other object does
     * nothing.
     */
    public Object activeToken;
    public final Runnable endCallback;
    /**
     * Bound to the main looper, so endCallback runs on the main thread whichever thread calls
     * finishAnimation.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Field homeSurfaceField;
    public final Field isShowField;
    public boolean isAnimating;
    public boolean isCancelled;
    public boolean isEnabled;
    public volatile boolean isWaitingEnd;
    public final Field otherSurfaceField;
    /**
     * Resolved with ten parameter types: a SurfaceControlCompat, a float, a Matrix, a Rect, an
     * int, a boolean and four floats. Any newInstance call must pass its arguments in that order.
     */
    public final Constructor surfaceParamsConstructor;
    public final Field surfaceField;
    public final Field alphaField;
    public final Field matrixField;
    public final Field windowCropField;
    public final Field layerField;
    public final Field clipProgressField;

    /**
     * Cleared by releaseGroup when its group is the one being released, independently of the
     * active target.
     */
    public volatile AnimationTarget pendingTarget;
    public final Field radiusTLField;
    public final Field radiusTRField;
    public final Field radiusBRField;
    public final Field radiusBLField;
    public final Method runningTaskIndexMethod;
    public final Field runningTaskInfoField;
    public final Field sourceBoundsField;
    public int startState;
    public int endState;
    public final Field taskIdField;
    public final Field trackerField;
    public final Method fullscreenProgressMethod;

    /**
     * All required lookups happen before the first hook is installed, so a missing required class,
     * field, constructor or method throws before any hook exists.
     */
    public GestureModeHooker(final NativeModule xposedModule, final ClassLoader classLoader, final Runnable endCallback) throws ReflectiveOperationException {
        try {
            this.endCallback = endCallback;
            final var gestureModeAppClass = classLoader.loadClass("com.miui.fliphome.gesture.GestureModeApp");
            final var gestureModeClass = classLoader.loadClass("com.miui.fliphome.gesture.GestureMode");
            final var clipHelperClass = classLoader.loadClass("com.miui.fliphome.gesture.util.ClipAnimationHelper");
            final var targetCompatClass = classLoader.loadClass("com.android.systemui.shared.recents.system.RemoteAnimationTargetCompat");
            final var transformParamsClass = classLoader.loadClass("com.miui.fliphome.gesture.util.ClipAnimationHelper$TransformParams");
            final var surfaceParamsClass = classLoader.loadClass("com.android.systemui.shared.recents.system.SyncRtSurfaceTransactionApplierCompat$SurfaceParams");
            // Slot 0 is filled here and slots 1 to 9 after the field lookups. The array must be
            // complete before getDeclaredConstructor runs.
            final Class<?>[] constructorTypes = new Class[10];
            constructorTypes[0] = classLoader.loadClass("com.android.systemui.shared.recents.system.SurfaceControlCompat");
            this.runningTaskInfoField = gestureModeClass.getDeclaredField("mRunningTaskInfo");
            this.runningTaskInfoField.setAccessible(true);
            this.trackerField = gestureModeClass.getDeclaredField("mTracker");
            this.trackerField.setAccessible(true);
            this.taskIdField = targetCompatClass.getDeclaredField("taskId");
            this.taskIdField.setAccessible(true);
            this.sourceBoundsField = targetCompatClass.getDeclaredField("sourceContainerBounds");
            this.sourceBoundsField.setAccessible(true);
            this.clipProgressField = transformParamsClass.getDeclaredField("clipProgress");
            this.clipProgressField.setAccessible(true);
            this.windowCropField = surfaceParamsClass.getDeclaredField("windowCrop");
            this.windowCropField.setAccessible(true);
            this.surfaceField = surfaceParamsClass.getDeclaredField("surface");
            this.surfaceField.setAccessible(true);
            this.alphaField = surfaceParamsClass.getDeclaredField("alpha");
            this.alphaField.setAccessible(true);
            this.matrixField = surfaceParamsClass.getDeclaredField("matrix");
            this.matrixField.setAccessible(true);
            this.layerField = surfaceParamsClass.getDeclaredField("layer");
            this.layerField.setAccessible(true);
            this.isShowField = surfaceParamsClass.getDeclaredField("isShow");
            this.isShowField.setAccessible(true);
            this.homeSurfaceField = surfaceParamsClass.getDeclaredField("homeSurface");
            this.homeSurfaceField.setAccessible(true);
            this.otherSurfaceField = surfaceParamsClass.getDeclaredField("otherSurfaceInSplit");
            this.otherSurfaceField.setAccessible(true);
            this.radiusTLField = surfaceParamsClass.getDeclaredField("radiusTL");
            this.radiusTLField.setAccessible(true);
            this.radiusTRField = surfaceParamsClass.getDeclaredField("radiusTR");
            this.radiusTRField.setAccessible(true);
            this.radiusBRField = surfaceParamsClass.getDeclaredField("radiusBR");
            this.radiusBRField.setAccessible(true);
            this.radiusBLField = surfaceParamsClass.getDeclaredField("radiusBL");
            this.radiusBLField.setAccessible(true);
            constructorTypes[1] = Float.TYPE;
            constructorTypes[2] = Matrix.class;
            constructorTypes[3] = Rect.class;
            constructorTypes[4] = Integer.TYPE;
            constructorTypes[5] = Boolean.TYPE;
            constructorTypes[6] = Float.TYPE;
            constructorTypes[7] = Float.TYPE;
            constructorTypes[8] = Float.TYPE;
            constructorTypes[9] = Float.TYPE;
            this.surfaceParamsConstructor = surfaceParamsClass.getDeclaredConstructor(constructorTypes);
            this.surfaceParamsConstructor.setAccessible(true);
            // getDeclaredMethod searches only the declared type of the tracker field, so both
            // methods must be declared on that type rather than inherited.
            this.fullscreenProgressMethod = this.trackerField.getType().getDeclaredMethod("getCurTaskFullscreenProgress");
            this.fullscreenProgressMethod.setAccessible(true);
            this.runningTaskIndexMethod = this.trackerField.getType().getDeclaredMethod("getRunningTaskIndex");
            this.runningTaskIndexMethod.setAccessible(true);
            final var method = gestureModeAppClass.getDeclaredMethod("resetLauncherForStartGesture");
            method.setAccessible(true);
            // First ClipAnimationHelper method accepted by the matcher
            final var method2 = (Method) Arrays.stream(clipHelperClass.getDeclaredMethods()).filter(new MethodMatcher(0)).findFirst()
                    .orElseThrow(new ErrorSupplier(3));
            // getDeclaredMethods returns methods in no fixed order, so if several methods pass the
            // matcher, which one gets hooked is not guaranteed.
            method2.setAccessible(true);
            final var appToAppMethod = gestureModeAppClass.getDeclaredMethod("performAppToApp", Integer.TYPE);
            appToAppMethod.setAccessible(true);
            final var method3 = gestureModeAppClass.getDeclaredMethod("finish", Boolean.TYPE, Boolean.TYPE);
            method3.setAccessible(true);
            final var method4 = gestureModeAppClass.getDeclaredMethod("onGestureAnimationCanceled");
            method4.setAccessible(true);
            // The NativeModule is used as an XposedModule, and every hook below uses this same
            // ExceptionMode.
            final var hook = ((XposedModule) xposedModule).hook(method);
            final XposedInterface.ExceptionMode mode = XposedInterface.ExceptionMode.PROTECTIVE;
            final XposedInterface.HookBuilder setExceptionMode = hook.setExceptionMode(mode);
            // Hooker indices follow the hooked methods: 0 resetLauncherForStartGesture, 1 the
            // matched clip-helper method, 2 performAppToApp, 3 finish, 4
            // onGestureAnimationCanceled, and 5 the optional performAppToAppAnimationEnd.
            final var hooker = new RecentsCropHooker(0);
            hooker.owner = this;
            // The store-store fence keeps the owner assignment ordered before the later stores
            // that hand the hooker to intercept. A thread that reaches the hooker through those
            // stores therefore sees owner set.
            VarHandle.storeStoreFence();
            setExceptionMode.intercept(hooker);
            final XposedInterface.HookBuilder hook2 = ((XposedModule) xposedModule).hook(method2).setExceptionMode(mode);
            final var hooker2 = new RecentsCropHooker(1);
            hooker2.owner = this;
            VarHandle.storeStoreFence();
            hook2.intercept(hooker2);
            final XposedInterface.HookBuilder hook3 = ((XposedModule) xposedModule).hook(appToAppMethod).setExceptionMode(mode);
            final var hooker3 = new RecentsCropHooker(2);
            hooker3.owner = this;
            VarHandle.storeStoreFence();
            hook3.intercept(hooker3);
            final XposedInterface.HookBuilder hook4 = ((XposedModule) xposedModule).hook(method3).setExceptionMode(mode);
            final var hooker4 = new RecentsCropHooker(3);
            hooker4.owner = this;
            VarHandle.storeStoreFence();
            hook4.intercept(hooker4);
            final XposedInterface.HookBuilder hook5 = ((XposedModule) xposedModule).hook(method4).setExceptionMode(mode);
            final var hooker5 = new RecentsCropHooker(4);
            hooker5.owner = this;
            VarHandle.storeStoreFence();
            hook5.intercept(hooker5);
            // A missing performAppToAppAnimationEnd is tolerated: a warning is logged, and the
            // five hooks already installed stay in place.
            try {
                final Method animationEndMethod = gestureModeAppClass.getDeclaredMethod("performAppToAppAnimationEnd", Integer.TYPE);
                animationEndMethod.setAccessible(true);
                final XposedInterface.HookBuilder hook6 = ((XposedModule) xposedModule).hook(animationEndMethod)
                        .setExceptionMode(mode);
                final var hooker6 = new RecentsCropHooker(5);
                hooker6.owner = this;
                VarHandle.storeStoreFence();
                hook6.intercept(hooker6);
            } catch (ReflectiveOperationException e) {
                Logger.warn("Recents final task callback unavailable; controller completion retained", e);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw. The original throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps a fixed 807 by 1392 rectangle through ComparisonUtils.mapBounds for n, rescales its
     * edges from the space given by getWidth(n) and getHeight(n) into rect's size, and offsets
     * them by rect's origin. For example, a mapped left of 100 with a width of 1000, applied to a
     * 500-wide rect starting at x 20, gives a left edge of 20 + 50 = 70.
     */
    public static Rect scaleRect(final int n, final Rect rect) {
        final var l = ComparisonUtils.mapBounds(n, new Rect(0, 0, 807, 1392));
        final var c0 = ComparisonUtils.getWidth(n);
        final var f = ComparisonUtils.getHeight(n);
        return new Rect(
                rect.left + Math.round(l.left * rect.width() / c0),
                rect.top + Math.round(l.top * rect.height() / f),
                rect.left + Math.round(l.right * rect.width() / c0),
                rect.top + Math.round(l.bottom * rect.height() / f)
        );
    }

    /**
     * Unlike finishAnimation, this never posts endCallback; it only drops state tied to viewGroup.
     * The pending and active checks are independent, so one call can clear both.
     */
    public synchronized void releaseGroup(final ViewGroup viewGroup) {
        if (this.pendingTarget != null && this.pendingTarget.group == viewGroup) {
            this.pendingTarget = null;
        }
        if (this.isActiveGroup(viewGroup)) {
            this.activeTarget = null;
            this.activeToken = null;
            this.isWaitingEnd = false;
        }
    }

    /**
     * Posts endCallback whenever the token matches. When the active target defers its end and b is
     * true, the target and token stay set and only isWaitingEnd is raised; otherwise all active
     * state is cleared before posting.
     */
    public synchronized void finishAnimation(final Object o, final boolean b) {
        if (this.activeToken != o) {
            return;
        }
        if (this.activeTarget.deferEnd && b) {
            this.isWaitingEnd = true;
            this.handler.post(this.endCallback);
            return;
        }
        this.activeTarget = null;
        this.activeToken = null;
        this.isWaitingEnd = false;
        this.handler.post(this.endCallback);
    }

    /**
     * Copies the volatile field into a local once, so the null check and the group comparison see
     * the same target even if another thread replaces it between them.
     */
    public boolean isActiveGroup(final ViewGroup viewGroup) {
        final var target = this.activeTarget;
        return target != null && target.group == viewGroup;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    public boolean destinationReady; // raised once the deferred target root's native destination owns the column
    public boolean commitPending; // keeps NativeModule's fence to one frame-commit callback at a time
}

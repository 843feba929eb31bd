/*
 * Wraps calls in a gesture animation so that an app-only transition can be given its own window
 * crop and corner radii. Mode 0 arms the shared state when a transaction starts, copying the
 * pending target and the task id. Mode 1 rebuilds the surface parameters for that task, and mode 2
 * records whether the gesture settles on the running task. Mode 3, mode 4 and the default mode end
 * the animation through finishAnimation. Modes 1 and 2 act only after mode 0 has set activeTarget,
 * activeToken and startState, and otherwise pass the call through; modes 0, 1, 2 and 4 touch the
 * shared fields under the hooker's monitor.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Rect;
import android.os.Looper;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

/**
 * Hooker whose mode (0–4, anything else is the default) picks which call it wraps. All modes share
 * the GestureModeHooker in owner, and it must be assigned before the first call: a null state
 * throws NullPointerException in every mode.
 */
public final class RecentsCropHooker implements XposedInterface.Hooker {
    public final int mode;
    public GestureModeHooker owner;

    public RecentsCropHooker(int mode) {
        this.mode = mode;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        GestureModeHooker state = this.owner;
        switch (mode) {
            case 0: {
                GestureModeHooker hooker = state;
                Object transaction = chain.getThisObject();
                // Holding the hooker's monitor keeps this arming from interleaving with modes 1, 2
                // and 4, which lock the same object.
                synchronized (hooker) {
                    // Arms only when the module is enabled and either recentsCrop is on or the
                    // background is BLUR_FILL. config() is called afresh for each test, and
                    // enabled is tested again below.
                    if (NativeModule.config().enabled
                            && (NativeModule.config().recentsCrop
                                    || NativeModule.config().background == CoverBackground.BLUR_FILL)) {
                        AnimationTarget pending = hooker.pendingTarget;
                        // Reads the RunningTaskInfo held in the transaction by reflection. Without
                        // it, or without a pending target, nothing is armed.
                        ActivityManager.RunningTaskInfo info =
                                (ActivityManager.RunningTaskInfo) hooker.runningTaskInfoField.get(transaction);
                        if (pending != null
                                && info != null
                                && NativeModule.config().enabled) {
                            // activeToken lets modes 2 and 4 recognise this transaction,
                            // startState holds the task id that mode 1 matches surfaces against,
                            // and endState advances once per armed gesture.
                            hooker.activeTarget = pending;
                            hooker.activeToken = transaction;
                            hooker.startState = info.taskId;
                            hooker.endState++;
                            // Clearing the flags stops a previous gesture's isEnabled from
                            // choosing the progress source in mode 1.
                            hooker.isEnabled = false;
                            hooker.isWaitingEnd = false;
                            hooker.isAnimating = false;
                            hooker.isCancelled = false;
                            // On the main thread, endCallback runs immediately, still inside the
                            // monitor. From any other thread it is posted to handler and runs
                            // later without this lock held.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                hooker.endCallback.run();
                            } else {
                                hooker.handler.post(hooker.endCallback);
                            }
                            Logger.log(
                                "App-only gesture task="
                                        + hooker.startState
                                        + " ordinary="
                                        + pending.ordinary
                                        + " viewport="
                                        + pending.geometry.viewport);
                        }
                    }
                }
                // The wrapped call always runs, armed or not, after the monitor is released.
                return chain.proceed();
            }
            case 1: {
                GestureModeHooker hooker = state;
                // The wrapped call runs first, and every early return below hands back its result
                // unchanged.
                Object surfaceParams = chain.proceed();
                Object surfaceInfo = chain.getArg(0);
                Object clip = chain.getArg(4);
                synchronized (hooker) {
                    // Mode 0 also arms for BLUR_FILL, but surfaces are rewritten only when
                    // recentsCrop is on, and only for an ordinary target.
                    if (!NativeModule.config().recentsCrop) {
                        return surfaceParams;
                    }
                    AnimationTarget pending = hooker.activeTarget;
                    if (pending == null || !pending.ordinary) {
                        return surfaceParams;
                    }
                    // instanceof Object is false for null, so a null result passes through, as do
                    // surfaces whose task id differs from the armed startState.
                    if (!(surfaceParams instanceof Object)
                            || hooker.taskIdField.getInt(surfaceInfo) != hooker.startState) {
                        return surfaceParams;
                    }
                    Rect bounds = (Rect) hooker.sourceBoundsField.get(surfaceInfo);
                    // A copy, so the intersect below narrows this Rect and not the one inside
                    // surfaceParams.
                    Rect nativeCrop = new Rect((Rect) hooker.windowCropField.get(surfaceParams));
                    CropGeometry geometry = pending.geometry;
                    if (geometry.cropRect == null) {
                        // Remember the first native crop and whether the source is wider than 810:1392
                        // (an empty bounds rect only needs the native crop to be that wide).
                        geometry.cropRect = new Rect(nativeCrop);
                        // rotated() swaps which sides act as width and height, and the L suffix
                        // keeps the products in long arithmetic. Unrotated, bounds of 1080x1800
                        // give 1080*1392 = 1503360 > 1800*810 = 1458000, which passes; 1080x1920
                        // gives 1503360 against 1555200, which fails.
                        geometry.includesSide =
                                (bounds.isEmpty()
                                                || ((RotationMath.rotated(geometry.rotation)
                                                                        ? bounds.width()
                                                                        : bounds.height())
                                                                > 0
                                                        && (RotationMath.rotated(geometry.rotation)
                                                                                ? bounds.height()
                                                                                : bounds.width())
                                                                        * 1392L
                                                                > (RotationMath.rotated(geometry.rotation)
                                                                                ? bounds.width()
                                                                                : bounds.height())
                                                                        * 810L))
                                        && (RotationMath.rotated(geometry.rotation)
                                                                ? nativeCrop.width()
                                                                : nativeCrop.height())
                                                        > 0
                                        && (RotationMath.rotated(geometry.rotation)
                                                                ? nativeCrop.height()
                                                                : nativeCrop.width())
                                                        * 1392L
                                                > (RotationMath.rotated(geometry.rotation)
                                                                ? nativeCrop.width()
                                                                : nativeCrop.height())
                                                        * 810L;
                        // Logged once per geometry, since cropRect stays set from then on.
                        Logger.log(
                                "App-only source geometry bounds="
                                        + bounds
                                        + " nativeCrop="
                                        + nativeCrop
                                        + " includesSide="
                                        + geometry.includesSide);
                    }
                    // With includesSide, nativeCrop is narrowed in place to its overlap with the
                    // scaled crop. When they do not overlap, Rect.intersect returns false and
                    // leaves it as is, and the unmodified params go back. Without includesSide,
                    // the native crop is used whole.
                    if (geometry.includesSide
                            && !nativeCrop.intersect(
                                    GestureModeHooker.scaleRect(geometry.rotation, geometry.cropRect))) {
                        return surfaceParams;
                    }
                    // isEnabled, set by mode 2, chooses the source: the tracker's fullscreen
                    // progress for the armed transaction, or else the clip's progress field. The
                    // reflective tracker call is skipped when isEnabled is false.
                    float trackerProgress =
                            hooker.isEnabled
                                    ? ((Float)
                                                    hooker.fullscreenProgressMethod.invoke(
                                                            hooker.trackerField.get(
                                                                    hooker.activeToken)))
                                            .floatValue()
                                    : 0.0F;
                    // Read on every call, even when the tracker value is the one used.
                    float clipProgress = hooker.clipProgressField.getFloat(clip);
                    float progress = !hooker.isEnabled ? clipProgress : trackerProgress;
                    // Clamped to 0..1, so 1.3 becomes 1 and -0.2 becomes 0.
                    progress = Math.max(0f, Math.min(1f, progress));
                    // Float division: a crop 1600 high with a rotationScale of 800 gives 2.0.
                    float visualScale =
                            (float) geometry.cropRect.height() / RotationMath.rotationScale(geometry.rotation);
                    // Each corner radius moves linearly from insets[i] * visualScale at progress 0
                    // to the radius already in surfaceParams at progress 1, with insets 0 to 3
                    // paired with radiusTL, radiusTR, radiusBR and radiusBL. With insets[0] of 10,
                    // visualScale of 2, a top-left radius of 40 and progress of 0.25: 20 + (40 -
                    // 20) * 0.25 = 25. The possibly narrowed nativeCrop replaces the window crop,
                    // while surface, alpha, matrix, layer and show flag are carried over.
                    Object params = hooker.surfaceParamsConstructor.newInstance(
                            hooker.surfaceField.get(surfaceParams),
                            hooker.alphaField.getFloat(surfaceParams),
                            hooker.matrixField.get(surfaceParams),
                            nativeCrop,
                            hooker.layerField.getInt(surfaceParams),
                            hooker.isShowField.getBoolean(surfaceParams),
                            geometry.insets[0] * visualScale
                                    + (hooker.radiusTLField.getFloat(surfaceParams)
                                                    - geometry.insets[0] * visualScale)
                                            * progress,
                            geometry.insets[1] * visualScale
                                    + (hooker.radiusTRField.getFloat(surfaceParams)
                                                    - geometry.insets[1] * visualScale)
                                            * progress,
                            geometry.insets[2] * visualScale
                                    + (hooker.radiusBRField.getFloat(surfaceParams)
                                                    - geometry.insets[2] * visualScale)
                                            * progress,
                            geometry.insets[3] * visualScale
                                    + (hooker.radiusBLField.getFloat(surfaceParams)
                                                    - geometry.insets[3] * visualScale)
                                            * progress);
                    // Values the constructor does not take are copied over from the original params.
                    hooker.homeSurfaceField.set(params, hooker.homeSurfaceField.get(surfaceParams));
                    hooker.otherSurfaceField.set(params, hooker.otherSurfaceField.get(surfaceParams));
                    return params;
                }
            }
            case 2: {
                GestureModeHooker hooker = state;
                Object transaction = chain.getThisObject();
                synchronized (hooker) {
                    // Only the armed transaction is recorded. isEnabled becomes true when the
                    // target index in argument 0 equals the tracker's running task index (2
                    // against 2), and false otherwise (1 against 2).
                    if (hooker.activeToken == transaction) {
                        int target = ((Number) chain.getArg(0)).intValue();
                        hooker.isEnabled =
                                target
                                        == ((Number)
                                                        hooker.runningTaskIndexMethod.invoke(
                                                                hooker.trackerField.get(
                                                                        transaction)))
                                                .intValue();
                    }
                }
                // The wrapped call runs after the state update, outside the monitor.
                return chain.proceed();
            }
            case 3: {
                GestureModeHooker hooker = state;
                Object result = chain.proceed();
                // Mode 3 lets the wrapped call finish first and passes the negation of its Boolean
                // argument, so true becomes false. This method takes no lock here, unlike mode 4.
                hooker.finishAnimation(chain.getThisObject(), !((Boolean) chain.getArg(0)));
                return result;
            }
            case 4: {
                GestureModeHooker hooker = state;
                Object result = chain.proceed();
                Object transaction = chain.getThisObject();
                synchronized (hooker) {
                    // Passes isEnabled as read under the monitor, so whatever mode 2 last stored
                    // decides the argument.
                    hooker.finishAnimation(transaction, hooker.isEnabled);
                }
                return result;
            }
            default: {
                GestureModeHooker hooker = state;
                Object transaction = chain.getThisObject();
                int target = ((Number) chain.getArg(0)).intValue();
                // covered is computed before the wrapped call runs, so it reflects the tracker at
                // entry. Unlike mode 2, this path neither checks activeToken nor locks. It ends
                // the animation with false only when the target is not the running task.
                boolean covered =
                        target
                                == ((Number)
                                                hooker.runningTaskIndexMethod.invoke(
                                                        hooker.trackerField.get(transaction)))
                                        .intValue();
                Object result = chain.proceed();
                if (!covered) {
                    hooker.finishAnimation(transaction, false);
                }
                return result;
            }
        }
    }
}

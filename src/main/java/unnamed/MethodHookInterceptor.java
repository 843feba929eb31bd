/*
 * Xposed hook body shared by several hooked methods, with mode choosing what it does to the
 * EventIslandHook in owner. Most modes let the original run and then record the receiving object
 * or call scheduleRefresh(). Modes 2 to 4 also call applyWindowParams() around the original, and
 * modes 1 and 7 change arguments or consume touches for layoutView while native focus should show.
 */
package unnamed;

import android.view.MotionEvent;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

/**
 * One hooker class serves several hooked methods; mode picks the behaviour, and owner must be
 * set before any call.
 */
public final class MethodHookInterceptor implements XposedInterface.Hooker {
    public EventIslandHook owner;
    public final int mode;

    public MethodHookInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        EventIslandHook hookTarget = this.owner;
        switch (mode) {
            // Mode 0 records the receiver as decorManager only after the original returns.
            case 0: {
                Object result = chain.proceed();
                hookTarget.decorManager = chain.getThisObject();
                // Guess: decorReady (read by findNotification, set nowhere else) marks the decor
                // manager's constructor as returned.
                hookTarget.decorReady = true;
                hookTarget.scheduleRefresh();
                return result;
            }
            case 1:
                // Mode 1: while layoutView is collapsed and native focus should show, the original
                // runs with its arguments replaced by a single 0f.
                if (chain.getThisObject() == hookTarget.layoutView && !hookTarget.expanded
                        && hookTarget.shouldShowNativeFocus()) {
                    return chain.proceed(new Object[] { 0f });
                }
                return chain.proceed();
            case 2: {
                hookTarget.decorController = chain.getThisObject();
                // Saved layout params are restored before the original; window params are applied
                // afterwards unless updating is set.
                if (hookTarget.savedParams != null) {
                    hookTarget.restoreLayoutParams();
                }
                Object result = chain.proceed();
                if (!hookTarget.updating) {
                    hookTarget.applyWindowParams();
                    hookTarget.scheduleRefresh();
                }
                return result;
            }
            case 3: {
                hookTarget.decorController = chain.getThisObject();
                // Mode 3 reads its first argument as an Integer visibility code.
                int visibility = (Integer) chain.getArg(0);
                // 1 shows and 2 hides; any other value leaves active unchanged. Params are
                // applied before the original runs.
                if (visibility == 1) {
                    hookTarget.active = true;
                } else if (visibility == 2) {
                    hookTarget.active = false;
                }
                hookTarget.applyWindowParams();
                Object result = chain.proceed();
                hookTarget.scheduleRefresh();
                return result;
            }
            case 4: {
                hookTarget.decorController = chain.getThisObject();
                // Mode 4 takes active straight from the boolean argument, then applies params
                // before the original.
                hookTarget.active = (Boolean) chain.getArg(0);
                hookTarget.applyWindowParams();
                Object result = chain.proceed();
                hookTarget.scheduleRefresh();
                return result;
            }
            case 5: {
                Object result = chain.proceed();
                hookTarget.scheduleRefresh();
                return result;
            }
            case 6: {
                Object result = chain.proceed();
                // Mode 6: the receiver becomes both notifCollection and StatusBarIconHook's icon
                // state holder, and icon refreshing is enabled and scheduled.
                StatusBarIconHook.iconStateHolder = hookTarget.notifCollection = chain.getThisObject();
                StatusBarIconHook.refreshEnabled = true;
                StatusBarIconHook.scheduleRefresh();
                hookTarget.scheduleRefresh();
                return result;
            }
            case 7: {
                // Mode 7 only steps in for touches on the expanded layoutView with native focus;
                // outside touches are consumed at once and the rest go to alphaRestorer first.
                boolean isNativeFocusTouch = chain.getThisObject() == hookTarget.layoutView
                        && hookTarget.expanded && hookTarget.shouldShowNativeFocus();
                if (isNativeFocusTouch) {
                    MotionEvent event = (MotionEvent) chain.getArg(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) return true;
                    ModuleConfig config = NativeModule.config();
                    boolean consumed = hookTarget.alphaRestorer.onTouchEvent(
                            hookTarget.layoutView, event, config.animations, config.animationMs);
                    if (consumed) {
                        boolean wasArmed = hookTarget.alphaRestorer.isDismissArmed;
                        hookTarget.alphaRestorer.isDismissArmed = false;
                        // Deliver a cancel downstream so the consumed gesture ends there.
                        if (wasArmed) {
                            int originalAction = event.getAction();
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            try {
                                chain.proceed();
                            } finally {
                                // Restored in finally so the event keeps its original action even
                                // if the original method throws.
                                event.setAction(originalAction);
                            }
                        }
                        // A consumed touch returns true, and the original sees it only as the
                        // cancel above.
                        return true;
                    }
                }
                return chain.proceed();
            }
            default: {
                // Other modes refresh only when the receiver is layoutView.
                Object result = chain.proceed();
                if (chain.getThisObject() == hookTarget.layoutView) {
                    hookTarget.scheduleRefresh();
                }
                return result;
            }
        }
    }
}

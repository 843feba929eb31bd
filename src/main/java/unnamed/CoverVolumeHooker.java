/*
 * Xposed hook callback whose behaviour is picked by the hookId it was built with, so one class
 * serves four hooked methods. Each path looks up per-target QsDetailLayoutAdapter state through
 * the shared AnimationHookInstaller in host, which must be set before any call, and runs the
 * original method through chain.proceed. Ids 0 to 2 adjust or reconcile the cover layout around
 * the original call, and any other id only cancels a pending settle callback first. Any Throwable,
 * checked or not, is rethrown as is without wrapping.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;

public final class CoverVolumeHooker implements XposedInterface.Hooker {
    public final int hookId;
    public AnimationHookInstaller host;

    public CoverVolumeHooker(int id) {
        this.hookId = id;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            int id = this.hookId;

            // 0 adjusts the view during the call, 1 schedules a settle after it, 2 syncs state
            // after it, and every other id, negatives included, cancels first.
            switch (id) {
            case 0:
                return proceedWithNeutralTransform(chain);

            case 1:
                return proceedWithSettle(chain);

            case 2:
                return proceedAndSyncState(chain);

            default:
                return proceedAfterCancel(chain);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }


    /**
     * Runs the original with the adapter's view passed through LayoutObserverPair.transform with
     * 1, 1, 0, 0, and in finally reapplies the stored coverBrightness and coverVisible, so that
     * adjustment returns even if the original throws.
     */
    private Object proceedWithNeutralTransform(XposedInterface.Chain chain) throws Throwable {
        Object target = chain.getThisObject();
        QsDetailLayoutAdapter state = this.host.findState(target);
        if (state == null)
           return chain.proceed();
        LayoutObserverPair adapter = state.adapter;
        if (adapter == null)
           return chain.proceed();
        // The view is held weakly; if it has been collected the transform is skipped, but the call
        // and the reapply still happen.
        View view = (View) ((WeakReference) adapter.holder.viewRef).get();
        if (view != null)
           LayoutObserverPair.transform(
              view, 1.0F, 1.0F, 0.0F, 0.0F);
        try {
           return chain.proceed();
        } finally {
           adapter.reapply(state.coverBrightness, state.coverVisible);
        }
    }

    /**
     * A pending destination first gets one layout pass, and if it is still unresolved the native
     * layout is kept; the original then runs with any earlier settle callback cancelled.
     */
    private Object proceedWithSettle(XposedInterface.Chain chain) throws Throwable {
        Object target = chain.getThisObject();
        QsDetailLayoutAdapter state = this.host.findState(target);
        if (state != null && state.pendingDestination != null) {
           state.onGlobalLayout();
           if (state.pendingDestination != null) {
              NativeModule.info("Cover volume detail: destination unavailable at first frame, keeping the native layout");
              state.keepNativeLayout();
           }
        }
        if (state != null && state.adapter != null) {
           state.cancelPendingCallback();
           Object result = chain.proceed();
           // If the state was replaced or removed during the original call, or the target is no
           // longer animating, nothing is scheduled.
           if (this.host.findState(target) != state)
              return result;
           if (!this.host.isAnimating(target))
              return result;

           // With animators disabled there is nothing to wait for, so the final state is applied
           // at once.
           if (ValueAnimator.areAnimatorsEnabled()) {
            View coverView = (View) state.rootRef.get();
            if (coverView != null && coverView.isAttachedToWindow()) {
                long settleDelay = 650L;
                // Example: duration scale 1 gives round(650) + 150 = 800; scale 0.5 gives 325 +
                // 150 = 475, raised to 800 by the max below; scale 2 gives 1300 + 150 = 1450.
                long delay = Math.round(ValueAnimator.getDurationScale() * (float) settleDelay) + 150L;
                long fallback = Math.max(800L, delay);
                state.lastTime = SystemClock.uptimeMillis();
                SettleRunnable pendingRunnable = new SettleRunnable();
                pendingRunnable.installer = host;
                pendingRunnable.target = target;
                pendingRunnable.state = state;
                pendingRunnable.delay = fallback;
                pendingRunnable.view = coverView;
                // The fence orders the runnable's field writes before it is published in
                // state.pendingRunnable, where the cancel paths read it.
                VarHandle.storeStoreFence();
                state.pendingRunnable = pendingRunnable;
                // If the view is detached or collected, no fallback is posted and the final state
                // is not applied on this path.
                coverView.postDelayed(pendingRunnable, fallback);
            }
        } else host.applyFinalState(target, state);
           return result;
        } else
           return chain.proceed();
    }

    /**
     * Runs the original first, then mirrors the target into the cover: while animating it reads
     * the size and colour fields reflectively, otherwise both values become 1 or 0 from
     * isExpanded.
     */
    private Object proceedAndSyncState(XposedInterface.Chain chain) throws Throwable {

        Object object = chain.proceed();
        Object target = chain.getThisObject();
        QsDetailLayoutAdapter state = this.host.findState(target);
        if (state != null) {
           boolean animating = this.host.isAnimating(target);
           if (animating) {
              state.lastTime = SystemClock.uptimeMillis();
              float size = this.host.sizeField.getFloat(target);
              float color = this.host.colorField.getFloat(target);
              state.applyCoverState(size, color, true);
           } else {
              boolean expanded = ((Boolean) this.host.isExpandedMethod.invoke(target)).booleanValue();
              float f = expanded ? 1.0F : 0.0F;
              state.applyCoverState(f, f, expanded);
           }
        }
        return object;
    }

    private Object proceedAfterCancel(XposedInterface.Chain chain) throws Throwable {
        Object target = chain.getThisObject();
        QsDetailLayoutAdapter state = this.host.findState(target);
        if (state != null)
           state.cancelPendingCallback();
        return chain.proceed();
    }

    /**
     * The cast erases to Throwable, so any exception leaves intercept unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}

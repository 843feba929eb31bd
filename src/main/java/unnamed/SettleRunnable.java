package unnamed;

import android.view.View;

import com.belvenix.module.NativeModule;

import java.lang.reflect.InvocationTargetException;

/**
 * Settles a volume detail animation that stopped producing frames (CoverVolumeHooker kind 1): run
 * delay ms after the expand or collapse started, it moves the dialog to its end state when the
 * state is still current, still animating and no frame arrived for delay ms; otherwise it waits
 * for the rest of that time.
 */
public final class SettleRunnable implements Runnable {
    public AnimationHookInstaller installer;
    public Object target;
    public QsDetailLayoutAdapter state;
    public long delay;
    public View view;

    @Override
    public void run() {
        QsDetailLayoutAdapter state = this.state;
        if (state.pendingRunnable != this) return;
        state.pendingRunnable = null;
        try {
            if (installer.findState(target) != state || !installer.isAnimating(target)) return;
            long idle = android.os.SystemClock.uptimeMillis() - state.lastTime;
            if (idle < delay && view.isAttachedToWindow()) {
                state.pendingRunnable = this;
                view.postDelayed(this, delay - idle);
                return;
            }
            installer.applyFinalState(target, state);
        } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
            NativeModule.warning("Cannot settle cover volume detail animation", e);
        }
    }
}

package unnamed;

import com.belvenix.module.NativeModule;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shell-transition boundary of the System UI blur-fill source (BlurFillController2): a
 * transition that becomes ready bumps sequence (HookInterceptor kind 2), and the boundary is armed
 * again on the shell's main thread with Transitions.runOnIdle. Once the shell is idle and no newer
 * transition came, pendingId returns to -1 and callback (a refresh) runs on executor. target is
 * the shell's Transitions instance once one was seen.
 */
public final class BlurFillShell {
    public AtomicInteger sequence;
    /** The sequence armed and still waiting for the idle boundary; -1 when the shell is idle. */
    public volatile int pendingId;
    public Field mainExecutorField;
    public Method runOnIdleMethod;
    public Executor2 executor;
    public Runnable callback;
    public volatile Object target;

    /** Arms the idle boundary for transitions (a com.android.wm.shell.transition.Transitions). */
    public final void onIdle(Object transitions) throws IllegalAccessException {
        target = transitions;
        int armed = sequence.get();
        pendingId = armed;
        Executor shellMain = (Executor) mainExecutorField.get(transitions);
        Runnable idle = () -> {
            if (sequence.get() == armed) {
                pendingId = -1;
            }
            executor.execute(callback);
        };
        shellMain.execute(() -> {
            try {
                runOnIdleMethod.invoke(transitions, idle);
            } catch (ReflectiveOperationException | RuntimeException error) {
                NativeModule.warning("Could not wait for blur-fill Shell idle boundary", error);
            }
        });
    }

    /** No transition is playing since the last idle boundary. */
    public final boolean isIdle() {
        return pendingId < 0;
    }

    /** The shell's Transitions instance is known, so the boundary is tracked. */
    public final boolean isActive() {
        return target != null;
    }

    /** An attach still waiting for the idle boundary (DeferredTask kind 1 drops it); null when none. */
    public Object pendingAttach;
    /** The idle boundary is in use; cleared when it turned out unavailable. */
    public boolean idleActive;
    /** Runs when the idle boundary is unavailable: the side-only presentation. */
    public Runnable fallback;
}
